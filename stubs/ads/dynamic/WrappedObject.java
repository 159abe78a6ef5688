// Stand-in for the ad SDK's wrapped object binder interface: not served here.
package ads.dynamic;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
