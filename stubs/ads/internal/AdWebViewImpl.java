// Stand-in for the ad SDK's ad web view: not served here; it carries its context and SDK version.
package ads.internal;

import android.content.Context;

public final class AdWebViewImpl implements AdWebView, WebViewHost {
    private final Context context;
    private final VersionInfo versionInfo;

    public AdWebViewImpl(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public static final class VersionInfo {
        public final String sdkVersion;

        public VersionInfo(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }
    }
}
