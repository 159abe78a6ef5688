/*
 * Interstitial ad callback for the favourites screen that clears the fragment's ad once it is
 * shown and opens the chosen wallpaper after the ad is dismissed.
 */
package app.favourite.view

import com.soldabex.wallpapers.data.model.Wallpaper
import com.google.android.gms.ads.FullScreenContentCallback

class WallpaperAdCallback(
    private val fragment: FavouritesFragment,
    private val wallpaper: Wallpaper
): FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // The wallpaper opens only after the ad has been dismissed.
        fragment.openWallpaper(wallpaper)
    }

    /**
     * Drops the fragment's ad reference; onAdDismissedFullScreenContent() opens the wallpaper instead.
     */
    override fun onAdShowedFullScreenContent() {
        fragment.interstitialAd = null
    }
}
