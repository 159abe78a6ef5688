package app.repository

import androidx.lifecycle.MutableLiveData
import app.api.WallpaperApi
import app.data.db.WallpaperDao
import app.resource.network.InternetConnectionChecker
import kotlinx.coroutines.flow.Flow

/**
 * Exposes its dependencies publicly so the top-level coroutine functions can reach them.
 */
class WallpaperRepository
constructor(val apiService: WallpaperApi,
            val wallpaperDao: WallpaperDao,
            val internetConnectionChecker: InternetConnectionChecker
 ) {

    // Flow of whether the wallpaper with this URL is stored in the DAO.
    fun observeFavourite(imageUrl: String): Flow<Boolean> {
        return wallpaperDao.isWallpaperSaved(imageUrl)

    }



  val timestamp = MutableLiveData<Long>()

}
