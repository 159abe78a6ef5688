package category

import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import i.g.b.b.a.l_2

class WallpaperAdCallback(
    private val activity: CategoryActivity,
    private val wallpaper: Wallpaper
) : l_2() {

    override fun b() {
        // Clearing the reference forces a fresh load, so the same ad object is never shown twice.
        activity.interstitialAd = null
    }

    override fun a() {
        // The wallpaper opens only after the ad callback fires, not when the ad is requested.
        activity.openWallpaper(wallpaper)
    }
}
