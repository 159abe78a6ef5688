package app.wallpaper.activity

import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity

class UpdateMarginsRef(private val activity: WallpaperActivity) : (Int, Int) -> Unit {
    /**
     * Forwards both values unchanged to applyButtonMargins.
     */
    override fun invoke(p1: Int, p2: Int) {
        WallpaperActivity.applyButtonMargins(activity, p1, p2)
    }
}
