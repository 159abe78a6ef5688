// Stand-in for the ad SDK's shared GMSG handlers: not served here; the default one logs the
// message it does not handle.
package ads.internal;

import ads.sdk.util.AdLogger;

public final class GmsgHandlers {
    public static final GmsgHandler<AdWebView> defaultHandler =
            (webView, params) -> AdLogger.logWarning("Unhandled GMSG: " + params);

    private GmsgHandlers() {
    }
}
