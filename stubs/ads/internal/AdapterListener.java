// Stand-in for the ad SDK's mediation adapter listener: not served here.
package ads.internal;

public interface AdapterListener {
}
