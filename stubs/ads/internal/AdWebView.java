// Stand-in for the ad SDK's ad web view type: not served here.
package ads.internal;

public interface AdWebView {
}
