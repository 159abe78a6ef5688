package bonus

import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
import i.g.b.b.a.l_2

class BonusAdCallback(
    private val activity: BonusActivity,
    private val wallpaper: Wallpaper
) : l_2() {

    override fun a() {
        // The wallpaper opens only after the ad callback fires, not when the ad is requested.
        activity.showWallpaper(wallpaper)
    }

    override fun b() {
        // Clearing the reference forces a fresh load, so the same ad object is never shown twice.
        activity.interstitialAd = null
    }
}
