// Stand-in for the ad SDK's native content ad binder interface: not served here.
package ads.internal;

import android.os.IInterface;

public interface NativeContentAd extends IInterface {
}
