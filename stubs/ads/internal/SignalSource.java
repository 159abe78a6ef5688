// Stand-in for the ad SDK's signal source (itself a signal listener): not served here.
package ads.internal;

public interface SignalSource extends SignalListener {
}
