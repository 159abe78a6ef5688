// Stand-in for the ad SDK's action passing a signal to a listener: not served here.
package ads.internal;

import com.google.android.gms.internal.ads.SignalData;

public final class SignalDispatch implements ListenerAction<SignalListener> {
    private final SignalData signal;

    public SignalDispatch(SignalData signal) {
        this.signal = signal;
    }

    @Override
    public void accept(SignalListener listener) {
        listener.onSignal(signal);
    }
}
