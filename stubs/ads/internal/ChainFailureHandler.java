// Stand-in for the ad SDK's failure handler of a chain step: not served here; it reports the
// failure and lets the chain go on.
package ads.internal;

import java.util.function.Function;

public final class ChainFailureHandler implements Function<Throwable, Object> {
    private final AsyncCallback<?> callback;

    public ChainFailureHandler(AsyncCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(Throwable error) {
        callback.onFailure(error);
        return null;
    }
}
