// Stand-in for the ad SDK's native ad controller: not served here.
package ads.internal;

import android.os.Bundle;

public interface NativeAdController {
    void destroy();

    void performClick(Bundle params);

    boolean recordImpression(Bundle params);

    void reportTouchEvent(Bundle params);
}
