// Stand-in for the ad SDK's ad response config: not served here.
package ads.internal;

public interface ResponseConfig {
}
