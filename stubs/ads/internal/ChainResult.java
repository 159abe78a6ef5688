// Stand-in for the ad SDK's chained response: not served here; it holds the futures to deliver.
package ads.internal;

import java.util.List;

public final class ChainResult {
    public final List<ObservableFuture> futures;

    public ChainResult(List<ObservableFuture> futures) {
        this.futures = futures;
    }
}
