/*
 * Sends unconfirmed-click callbacks across a binder: each method fills a parcel from obtainData
 * and sends it with a transaction code, where 1 carries the click string and 2 carries nothing
 * more.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickListenerProxy extends RemoteProxyBase implements UnconfirmedClickListener {

    public UnconfirmedClickListenerProxy(IBinder listener) {
        super(listener, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onUnconfirmedClickReceived(String value) {
        // The string is the only payload written after obtainData returns the parcel.
        Parcel args0 = obtainData();
        args0.writeString(value);
        sendTransaction(1, args0);
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        sendTransaction(2, obtainData());
    }

}
