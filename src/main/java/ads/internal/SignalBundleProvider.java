/*
 * Returns an already-completed future holding a ListSignalResult built from the signal names.
 */
package ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

public final class SignalBundleProvider implements SignalProducer<SignalResult<Bundle>> {
    public final Set<String> signals;

    public SignalBundleProvider(Set<String> signals) {
        this.signals = signals;
    }

    @Override
    public final ObservableFuture<SignalResult<Bundle>> get() {
        // The names are copied into a new list in the set's iteration order, so later changes to
        // the set do not reach the result.
        ArrayList<String> signalList = new ArrayList<>();
        for (String next : this.signals) {
            signalList.add(next);
        }

        return FutureOps.immediate(new ListSignalResult(signalList));
    }
}
