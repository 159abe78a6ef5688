/*
 * Reads the URL from a tracking message and schedules an HttpPingTask for it, built from the web
 * view's context and SDK version; a message without a URL only logs a warning.
 */
package ads.internal;

import java.util.Map;

import ads.sdk.util.AdLogger;
import ads.sdk.util.HttpPingTask;

/**
 * Handles the httpTrack message for the URL it carries.
 */
public final class HttpTrackHandler implements GmsgHandler {

    public static final GmsgHandler INSTANCE = new HttpTrackHandler();

    @Override
    public final void handle(Object webViewSession, Map map) {
        WebViewHost webView = (WebViewHost)webViewSession;
        GmsgHandler<AdWebView> defaultHandler = GmsgHandlers.defaultHandler;
        String url = (String) map.get("");

        if (url == null) {
            AdLogger.logWarning("URL missing from httpTrack GMSG.");
            return;
        }
        // The session must be an AdWebViewImpl, because the cast used to get its version info
        // fails otherwise.
        HttpPingTask httpTrackTask = new HttpPingTask(webView.getContext(), ((AdWebViewImpl) webView).getVersionInfo().sdkVersion, url);
        httpTrackTask.schedule();
    }
}
