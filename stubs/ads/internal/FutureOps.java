// Stand-in for the ad SDK's future helpers: not served here.
package ads.internal;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureOps {
    /** Turns a value into a future of the next step. */
    public interface AsyncStep<I, O> {
        ObservableFuture<O> apply(I input) throws Exception;
    }

    private FutureOps() {
    }

    public static <T> ObservableFuture<T> immediate(T value) {
        ObservableFuture<T> future = new ObservableFuture<>();
        future.complete(value);
        return future;
    }

    /** On a failure of the given type, completes with the fallback's value instead. */
    public static <T, X extends Throwable> ObservableFuture<T> withFallback(ObservableFuture<? extends T> input,
            Class<X> type, Function<? super X, ? extends T> fallback, Executor executor) {
        ObservableFuture<T> out = new ObservableFuture<>();
        // Cancelling the returned future leaves the input running here, unlike Guava's catching,
        // which passes the cancellation on to the input.
        input.whenCompleteAsync((value, error) -> {
            Throwable cause = unwrap(error);
            if (cause == null) {
                out.complete(value);
            } else if (!type.isInstance(cause)) {
                out.completeExceptionally(cause);
            } else {
                try {
                    out.complete(fallback.apply(type.cast(cause)));
                } catch (Throwable t) {
                    out.completeExceptionally(t);
                }
            }
        }, executor);
        return out;
    }

    /** Runs the step on the input's value and completes with the step's future. */
    public static <I, O> ObservableFuture<O> chain(ObservableFuture<I> input, AsyncStep<? super I, ? extends O> step,
            Executor executor) {
        ObservableFuture<O> out = new ObservableFuture<>();
        // Cancelling the returned future reaches neither the input nor the step's future here,
        // unlike Guava's transformAsync, which cancels them.
        input.whenCompleteAsync((value, error) -> {
            if (error != null) {
                out.completeExceptionally(unwrap(error));
                return;
            }
            try {
                step.apply(value).whenComplete((result, stepError) -> {
                    if (stepError != null) {
                        out.completeExceptionally(unwrap(stepError));
                    } else {
                        out.complete(result);
                    }
                });
            } catch (Throwable t) {
                out.completeExceptionally(t);
            }
        }, executor);
        return out;
    }

    private static Throwable unwrap(Throwable error) {
        return error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
    }
}
