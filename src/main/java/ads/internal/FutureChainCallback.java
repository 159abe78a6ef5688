/*
 * Turns a chain result into a sequential pipeline on the chain's executor. onSuccess links one
 * ChainStep per future, in list order, and reports the end through ChainCompletion; an empty or
 * null list runs EmptyChainTask instead. onFailure hands the error to the callback and then
 * completes the chain.
 */
package ads.internal;

import java.util.List;

/**
 * An asynchronous callback that handles the response from the
 * chained callbacks.
 */
public final class FutureChainCallback implements AsyncCallback {

    public final CallbackChain chain;
    public final AsyncCallback callback;

    public FutureChainCallback(CallbackChain chain, AsyncCallback callback){
        this.chain = chain;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object value) {
        ChainResult response = (ChainResult) value;
        List<ObservableFuture> results = response.futures;

        if(results == null || results.isEmpty()){
            chain.executor.execute(new EmptyChainTask(callback));
        }else{
            ObservableFuture future = FutureOps.immediate(null);
            for(ObservableFuture result : results){
                // Each iteration attaches ChainFailureHandler ahead of the next ChainStep, so with
                // two results the pipeline is fallback, step, fallback, step.
                future = FutureOps.withFallback(future, Throwable.class, new ChainFailureHandler(callback), chain.executor);
                future = FutureOps.chain(future, new ChainStep(chain, callback, result), chain.executor);
            }

            future.addListener(new CallbackRunnable<>(future, new ChainCompletion(chain, callback)), chain.executor);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        callback.onFailure(error);
        CallbackChain.complete(chain);
    }
}
