// Stand-in for the ad SDK's signal result holding a list of signal names: not served here.
package ads.internal;

import android.os.Bundle;

import java.util.ArrayList;

public final class ListSignalResult implements SignalResult<Bundle> {
    public final ArrayList<String> signals;

    public ListSignalResult(ArrayList<String> signals) {
        this.signals = signals;
    }
}
