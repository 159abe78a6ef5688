package app.favourite.view

import com.soldabex.wallpapers.data.model.Wallpaper
import i.g.b.b.a.l_2

class ApplyWallpaperTask(
    private val fragment: FavouritesFragment,
    private val wallpaper: Wallpaper
): l_2() {

    override fun a() {
        fragment.openWallpaper(wallpaper)
    }

    /**
     * Drops the fragment's ad reference; a() opens the wallpaper instead.
     */
    override fun b() {
        fragment.interstitialAd = null
    }
}
