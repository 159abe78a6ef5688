/*
 * Handles the full-screen events of an ad shown from the bonus screen. When the ad appears, it
 * clears the activity's stored ad; when the ad is dismissed, it opens the chosen wallpaper.
 */
package bonus

import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
import com.google.android.gms.ads.FullScreenContentCallback

class BonusAdCallback(
    private val activity: BonusActivity,
    private val wallpaper: Wallpaper
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        activity.openWallpaper(wallpaper)
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd = null
    }
}
