/*
 * Loads the wallpaper bitmap, stretches it to the screen size saved in the SCREEN_METRICS
 * preferences and sets it as the wallpaper. invoke does the loading, scaling and WallpaperManager
 * setup, then runs the inner CroppedWallpaperApply on Dispatchers.IO to call setBitmap, recycle
 * both bitmaps and set isLoading to true on Main. An exception from that step sets isLoading false
 * and prints the trace. The original image is recycled last either way.
 */
package app.wallpaper.activity

import app.util.hasInternet
import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body of WallpaperViewModel.setWallpaper
class CroppedWallpaperAction(
    private val viewModel: WallpaperViewModel,
    private val wallpaper: Wallpaper,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        // A null bitmap only sets an error message, picked by connectivity; isLoading is left
        // unchanged.
        val image = viewModel.loadBitmap(wallpaper) ?: run {
            if (!viewModel.context.hasInternet()) {
                viewModel.errorMessage.value = "Cannot get wallpaper file because internet connection was lost"
                return
            }
            viewModel.errorMessage.value = "Cannot get wallpaper file"
            return
        }

        val preferences = activity.getSharedPreferences("SCREEN_METRICS", Context.MODE_PRIVATE)
        // Missing keys read as 0.
        val width = preferences.getInt("screen_width", 0)
        val height = preferences.getInt("screen_height", 0)

        // Scales to exactly width by height without keeping the aspect ratio, so a 2000x1000 image
        // becomes 1080x1920.
        val resized = Bitmap.createScaledBitmap(image, width, height, true)

        val wallpaperManager = WallpaperManager.getInstance(activity).apply {
            setWallpaperOffsetSteps(1f, 1f)
            // The desired dimensions match the scaled bitmap.
            suggestDesiredDimensions(width, height)
        }

        try {
            withContext(Dispatchers.IO) {
                CroppedWallpaperApply(wallpaperManager, resized, image).invoke()
            }
        } catch (e: Exception) {
            viewModel.isLoading.value = false
            e.printStackTrace()
        }

        image.recycle()
    }

    private inner class CroppedWallpaperApply(
        private val wallpaperManager: WallpaperManager,
        private val scaledBitmap: Bitmap,
        private val bitmap: Bitmap
    ) {
        suspend operator fun invoke() {
            wallpaperManager.setBitmap(scaledBitmap)

            // Clean up
            scaledBitmap.recycle()
            // The check leaves an original that is already recycled alone.
            if (!bitmap.isRecycled) bitmap.recycle()

            // isLoading is set back on Main because this code runs inside the IO context.
            withContext(Dispatchers.Main) {
                viewModel.isLoading.value = true
            }
        }
    }
}
