package app.wallpaper.activity

import com.soldabex.wallpapers.data.model.Wallpaper

// Coroutine body of WallpaperActivityViewModel.insertOrRemoveFromFav
class FavoriteToggleAction(
    private val viewModel: WallpaperActivityViewModel,
    private val remove: Boolean,
    private val imageUrl: String
) {
    /**
     * A false remove stores the URL as a favorite. A true remove deletes the entry stored under
     * that same URL.
     */
    suspend operator fun invoke() {
        if (!remove) {
            viewModel.repository.wallpaperDao.insert(Wallpaper(imageUrl))
        } else {
            viewModel.repository.wallpaperDao.delete(imageUrl)
        }
    }
}
