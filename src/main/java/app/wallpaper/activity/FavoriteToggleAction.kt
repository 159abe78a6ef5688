/*
 * Saves or deletes a favorite wallpaper record keyed by its image URL, with the database call run
 * on Dispatchers.IO.
 */
package app.wallpaper.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.soldabex.wallpapers.data.model.Wallpaper

// Coroutine body of WallpaperViewModel.addWallpaperToFavorite / removeWallpaperToFavorites
class FavoriteToggleAction(
    private val viewModel: WallpaperViewModel,
    private val remove: Boolean,
    private val imageUrl: String
) {
    suspend operator fun invoke() {
        // When remove is false, a new Wallpaper built from imageUrl is saved; when it is true, the
        // record is deleted by that URL.
        if (!remove) {
            withContext(Dispatchers.IO) { viewModel.repository.wallpaperDao.saveWallpaper(Wallpaper(imageUrl)) }
        } else {
            withContext(Dispatchers.IO) { viewModel.repository.wallpaperDao.deleteWallpaper(imageUrl) }
        }
    }
}
