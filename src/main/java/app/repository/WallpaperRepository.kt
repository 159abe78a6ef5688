/*
 * Exposes wallpaper data as flows, drawing on the remote API, the local DAO and a network check
 * given to the constructor. Category loads use callbackFlow so that a Retrofit callback can send
 * their results. Favourites use a plain flow over the DAO. Listing all wallpapers and bonus loads
 * are handed to top-level functions.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.api.WallpaperApi
import app.database.dao.WallpaperDao
import app.network.InternetConnectionChecker
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow

class WallpaperRepository
constructor(val apiService: WallpaperApi,
            val wallpaperDao: WallpaperDao,
            val internetConnectionChecker: InternetConnectionChecker
 ) {

    fun observeFavourite(imageUrl: String): Flow<Boolean> {
        return wallpaperDao.isWallpaperSaved(imageUrl)

    }



  // Passed to getBonusWallpapers on every bonus load, so all of those calls share it.
  val bonusWallpaperCount = MutableLiveData<Long>()

    // The qualified name calls the top-level function rather than recursing into this member of
    // the same name.
    fun getAllWallpapers(): Flow<Result<List<Wallpaper>>> =
        app.repository.getAllWallpapers(apiService, internetConnectionChecker)

    fun loadWallpapersByCategory(categoryUrl: String): Flow<Result<List<Wallpaper>>> = callbackFlow {
        sendWallpapersByCategory(this@WallpaperRepository, categoryUrl)
    }

    fun loadBonusWallpapers(requiredCount: Long): Flow<Result<List<Wallpaper>>> =
        getBonusWallpapers(apiService, internetConnectionChecker, bonusWallpaperCount, requiredCount)

    fun getFavWallpapers(): Flow<Result<List<Wallpaper>>> = flow {
        emitFavouriteWallpapers(this, this@WallpaperRepository)
    }

}
