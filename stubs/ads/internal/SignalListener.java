// Stand-in for the ad SDK's signal listener: not served here.
package ads.internal;

import com.google.android.gms.internal.ads.SignalData;

public interface SignalListener {
    void onSignal(SignalData signal);

    void onComplete();

    void onEvent(AdEvent event);
}
