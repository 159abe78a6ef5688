/*
 * Suspend function object that returns the activity window's height in pixels. On API 30 and later
 * it uses window metrics; earlier versions fall back to the default display's metrics.
 */
package app.resource

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import kotlinx.coroutines.CoroutineScope

internal class ScreenHeightLoader(
    private val activity: Activity
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // On API 30+ the system bar insets are subtracted from the window bounds.
            windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            // Before API 30 the height comes straight from the default display's metrics, and no
            // inset arithmetic is done here.
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }
}
