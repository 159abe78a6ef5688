// Stand-in for the ad SDK's signal result: not served here.
package ads.internal;

public interface SignalResult<T> {
}
