/*
 * Loads the wallpaper bitmap through the view model and sets it as the wallpaper on Dispatchers.IO
 * via HomeScreenSetAction. The outcome is reported through isLoading and errorMessage.
 */
package app.wallpaper.activity

import app.util.hasInternet
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body of WallpaperViewModel.setWallpaperHomeScreen
class HomeScreenAction(
    private val viewModel: WallpaperViewModel,
    private val wallpaper: Wallpaper
) {
    suspend operator fun invoke() {
        try {
            val bitmap = viewModel.loadBitmap(wallpaper)
            // A null bitmap sets isLoading false and picks the error message by connectivity.
            if (bitmap == null) {
                if (!viewModel.context.hasInternet()) {
                    viewModel.isLoading.value = false
                    viewModel.errorMessage.value = "Cannot get wallpaper file because internet connection was lost"
                    return
                }
                viewModel.isLoading.value = false
                viewModel.errorMessage.value = "Cannot get wallpaper file"
                return
            }
            withContext(Dispatchers.IO) { HomeScreenSetAction(viewModel, bitmap).invoke() }
            // This line is reached only after setBitmap returns, so true marks a completed set. An
            // exception from loading or setting sets false instead.
            viewModel.isLoading.value = true
        } catch (e: Exception) {
            viewModel.isLoading.value = false
        }
    }
}
