// Stand-in for the ad SDK's HTTP ping: not served here. It sends a GET to the URL in the
// background, with the SDK version as user agent.
package ads.sdk.util;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import ads.internal.AdExecutors;

public final class HttpPingTask {
    private final String sdkVersion;
    private final String url;

    public HttpPingTask(Context context, String sdkVersion, String url) {
        this.sdkVersion = sdkVersion;
        this.url = url;
    }

    public void schedule() {
        AdExecutors.backgroundExecutor.execute(this::ping);
    }

    private void ping() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("User-Agent", sdkVersion);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                AdLogger.logWarning("Received non-success response code " + code + " from pinging URL: " + url);
            }
        } catch (IOException | RuntimeException e) {
            AdLogger.logWarning("Error while pinging URL: " + url + ". " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
