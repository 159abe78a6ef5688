// Stand-in for the ad SDK's chain step: not served here; it passes one result to the callback once
// that result is done.
package ads.internal;

public final class ChainStep implements FutureOps.AsyncStep<Object, Object> {
    private final CallbackChain chain;
    private final AsyncCallback<Object> callback;
    private final ObservableFuture<?> result;

    public ChainStep(CallbackChain chain, AsyncCallback<Object> callback, ObservableFuture<?> result) {
        this.chain = chain;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public ObservableFuture<Object> apply(Object previous) {
        return FutureOps.chain(result, value -> {
            callback.onSuccess(value);
            return FutureOps.immediate(null);
        }, chain.executor);
    }
}
