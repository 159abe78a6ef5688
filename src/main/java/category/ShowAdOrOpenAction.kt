/*
 * Decides what a wallpaper tap does on the category screen. If an interstitial is loaded and the
 * stored page-open counter is at least 3, it shows the ad; otherwise it opens the wallpaper at
 * once.
 */
package category

import android.content.Context.MODE_PRIVATE
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.category.CategoryActivity

class ShowAdOrOpenAction(
    private val activity: CategoryActivity
) : Function1<Wallpaper, Unit> {

    override fun invoke(wallpaper: Wallpaper) {
        if (activity.interstitialAd != null) {

            val adsPrefs =
                activity.getSharedPreferences("ads_controller", MODE_PRIVATE)
            // The counter defaults to 0 when nothing is stored, so the ad is skipped. For example,
            // a stored 2 opens the wallpaper and a stored 3 shows the ad.
            val counter = adsPrefs.getLong("page_open_counter", 0)

            if (counter >= 3) {
                if (activity.interstitialAd != null)
                    activity.interstitialAd!!.show(activity)
            } else {
                activity.openWallpaper(wallpaper)
            }
        } else
            activity.openWallpaper(
                wallpaper
            )

        // Binds the tapped wallpaper to the held ad so that dismissing the ad opens it; with no ad
        // held, nothing is set.
        activity.interstitialAd?.fullScreenContentCallback = WallpaperAdCallback(activity, wallpaper)
    }
}
