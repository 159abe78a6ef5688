/*
 * Loads the wallpaper bitmap and passes it to SetLockScreenWallpaper on Dispatchers.IO, then sets
 * isLoading to true. A null bitmap or any exception sets it false.
 */
package app.wallpaper.activity

import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body of WallpaperViewModel.setLockScreen
class LockScreenAction(
    private val viewModel: WallpaperViewModel,
    private val wallpaper: Wallpaper
) {
    suspend operator fun invoke() {
        try {
            val bitmap = viewModel.loadBitmap(wallpaper)
            // Connectivity is not checked here, so every null bitmap gets the same message.
            if (bitmap == null) {
                viewModel.isLoading.value = false
                viewModel.errorMessage.value = "Cannot get wallpaper file"
                return
            }
            withContext(Dispatchers.IO) { SetLockScreenWallpaper(viewModel, bitmap).setWallpaperBitmap() }
            viewModel.isLoading.value = true
        } catch (e: Exception) {
            viewModel.isLoading.value = false
        }
    }
}
