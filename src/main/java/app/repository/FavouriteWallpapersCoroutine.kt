/*
 * Emits saved wallpapers from the local database as success results when the network is reported
 * available. Otherwise it emits a single connection failure.
 */
package app.repository

import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitFavouriteWallpapers(savedCollector: FlowCollector<Result<List<Wallpaper>>>,
                                    repository: WallpaperRepository) {
    if (repository.internetConnectionChecker.isNetworkAvailable()) {
        repository.wallpaperDao.getAllWallpapers()
               .collect(FavouriteWallpapersCollector(savedCollector))
    } else {
        savedCollector.emit(Result.Failure("Internet connection error"))
    }
}
