/*
 * Bonus wallpaper click handler: shows the interstitial when one is loaded and the stored
 * page-open counter is at least 3, otherwise opens the wallpaper directly.
 */
package bonus

import android.content.Context
import android.content.SharedPreferences
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity

class ShowAdOnWallpaperClick(private val activity: BonusActivity) : ((Wallpaper) -> Unit) {
    override fun invoke(wallpaper: Wallpaper) {
        if (activity.interstitialAd != null) {
            val prefs: SharedPreferences =
                activity.getSharedPreferences("ads_controller", Context.MODE_PRIVATE)

            // A missing counter reads as 0; a count of 2 opens the wallpaper, 3 shows the ad.
            if (prefs.getLong("page_open_counter", 0L) >= 3L)
                activity.interstitialAd?.show(activity)
            else
                activity.openWallpaper(wallpaper)
        } else
            activity.openWallpaper(wallpaper)

        // Attaches a callback carrying the clicked wallpaper to any loaded ad, whichever branch
        // ran.
        activity.interstitialAd?.fullScreenContentCallback = BonusAdCallback(activity, wallpaper)
    }
}
