// Stand-in for the ad SDK's end of a callback chain: not served here; it completes the chain,
// reporting a failure first.
package ads.internal;

public final class ChainCompletion implements AsyncCallback<Object> {
    private final CallbackChain chain;
    private final AsyncCallback<?> callback;

    public ChainCompletion(CallbackChain chain, AsyncCallback<?> callback) {
        this.chain = chain;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        CallbackChain.complete(chain);
    }

    @Override
    public void onFailure(Throwable error) {
        callback.onFailure(error);
        CallbackChain.complete(chain);
    }
}
