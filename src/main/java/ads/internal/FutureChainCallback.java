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
        CallbackChain chainLocal = chain;
        List<ObservableFuture> results = response.futures;
        AsyncCallback callbackLocal = callback;

        if(results == null || results.isEmpty()){
            chainLocal.executor.execute(new EmptyChainTask(callbackLocal));
        }else{
            ObservableFuture future = FutureOps.immediate(null);
            for(ObservableFuture result : results){
                future = FutureOps.withFallback(future, Throwable.class, new ChainFailureHandler(callbackLocal), chainLocal.executor);
                future = FutureOps.chain(future, new ChainStep(chainLocal, callbackLocal, result), chainLocal.executor);
            }

            future.addListener(new CallbackRunnable<>(future, new ChainCompletion(chainLocal, callbackLocal)), chainLocal.executor);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        callback.onFailure(error);
        CallbackChain.complete(chain);
    }
}
