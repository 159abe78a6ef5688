// Stand-in for the ad SDK's listenable future: not served here; a CompletableFuture that runs
// listeners on an executor once done.
package ads.internal;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ObservableFuture<T> extends CompletableFuture<T> {
    public final void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
