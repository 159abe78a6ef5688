// Stand-in for the ad SDK's web view host: not served here.
package ads.internal;

import android.content.Context;

public interface WebViewHost {
    Context getContext();
}
