/*
 * Retrofit endpoints that return un-executed calls for wallpaper lists: two fixed paths and one
 * path chosen by the caller.
 */
package app.api

import com.soldabex.wallpapers.data.model.Wallpaper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface WallpaperApi {

    @GET("b4ecf040d235b286ee86")
    fun getWallpapers(): Call<List<Wallpaper>>

    @GET("d2c8f421e50cdbc1326b")
    fun getBonusWallpapers(): Call<List<Wallpaper>>

    /**
     * The caller's string replaces the whole relative path.
     */
    @GET("{categoryUrl}")
    fun getCategoryWallpapers(@Path("categoryUrl") categoryUrl: String): Call<List<Wallpaper>>
}
