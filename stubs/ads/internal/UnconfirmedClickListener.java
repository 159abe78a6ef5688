// Stand-in for the ad SDK's unconfirmed click listener binder interface: not served here.
package ads.internal;

import android.os.IInterface;

public interface UnconfirmedClickListener extends IInterface {
    void onUnconfirmedClickReceived(String value);

    void onUnconfirmedClickCancelled();
}
