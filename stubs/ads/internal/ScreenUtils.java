// Stand-in for the ad SDK's screen helpers: not served here.
package ads.internal;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ScreenUtils {
    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
