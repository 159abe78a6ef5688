// Stand-in for the ad SDK's task for a chained response without futures: not served here.
package ads.internal;

import java.util.NoSuchElementException;

public final class EmptyChainTask implements Runnable {
    private final AsyncCallback<?> callback;

    public EmptyChainTask(AsyncCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure(new NoSuchElementException("The response holds no results."));
    }
}
