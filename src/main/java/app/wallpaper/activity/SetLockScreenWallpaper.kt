package app.wallpaper.activity

import android.app.WallpaperManager
import android.graphics.Bitmap

class SetLockScreenWallpaper(
    val viewModel: WallpaperViewModel,
    private val bitmap: Bitmap
) {
    /**
     * Sets only the lock-screen image; the home screen is untouched. Returns the wallpaper id,
     * which is zero when the set fails.
     */
    suspend fun setWallpaperBitmap(): Int {
        // WallpaperManager.FLAG_LOCK - изображение на экране блокировки
        // WallpaperManager.FLAG_SYSTEM - изображение на рабочем столе
        return WallpaperManager.getInstance(viewModel.context)
            .setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
    }
}
