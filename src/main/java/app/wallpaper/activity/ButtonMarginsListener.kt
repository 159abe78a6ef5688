/*
 * A (top, bottom) callback bound to one WallpaperActivity; it keeps no state beyond that activity
 * and adds no logic of its own.
 */
package app.wallpaper.activity

import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity

class ButtonMarginsListener(private val activity: WallpaperActivity) : (Int, Int) -> Unit {
    /**
     * Forwards both values unchanged to applyButtonMargins.
     */
    override fun invoke(top: Int, bottom: Int) {
        WallpaperActivity.applyButtonMargins(activity, top, bottom)
    }
}
