/*
 * Storage contract for saved wallpapers: save, delete by id, and observe the list or one id's
 * saved state.
 */
package app.database.dao

import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.flow.Flow

interface WallpaperDao {

    fun saveWallpaper(wallpaper: Wallpaper)

    fun deleteWallpaper(id: String)

    fun getAllWallpapers(): Flow<List<Wallpaper>>

    fun isWallpaperSaved(id: String): Flow<Boolean>
}
