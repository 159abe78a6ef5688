// Stand-in for the ad SDK's future listener: not served here; it passes a done future's value or
// failure to a callback.
package ads.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class CallbackRunnable<V> implements Runnable {
    private final ObservableFuture<V> future;
    private final AsyncCallback<? super V> callback;

    public CallbackRunnable(ObservableFuture<V> future, AsyncCallback<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        V value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | CancellationException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
