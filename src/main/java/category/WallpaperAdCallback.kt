/*
 * Handles the category interstitial's full-screen events. Showing the ad clears the activity's ad,
 * so later taps open wallpapers directly until another ad is stored. Dismissing the ad opens the
 * tapped wallpaper.
 */
package category

import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import com.google.android.gms.ads.FullScreenContentCallback

class WallpaperAdCallback(
    private val activity: CategoryActivity,
    private val wallpaper: Wallpaper
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        activity.openWallpaper(wallpaper)
    }
}
