// Stand-in for the ad SDK's video controller binder interface: not served here.
package ads.internal;

import android.os.IInterface;

public interface VideoControllerBinder extends IInterface {
}
