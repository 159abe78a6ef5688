// Stand-in for the ad SDK's signal producer: not served here.
package ads.internal;

public interface SignalProducer<T> {
    ObservableFuture<T> get();
}
