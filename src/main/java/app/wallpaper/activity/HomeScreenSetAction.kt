/*
 * Sets the given bitmap as the wallpaper through WallpaperManager, using the view model's context.
 */
package app.wallpaper.activity

import android.app.WallpaperManager
import android.graphics.Bitmap

class HomeScreenSetAction(
    private val viewModel: WallpaperViewModel,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() {
        WallpaperManager.getInstance(viewModel.context).setBitmap(bitmap)
    }
}
