/*
 * Holds a wallpaper screen's state and actions: the loading flag and error text as LiveData,
 * bitmap loading through Glide, favourite state from the repository, and wallpaper setting. Each
 * favourite and wallpaper operation is delegated to an action object invoked with this view model.
 * It runs either in viewModelScope or in the caller's coroutine. saveWallpaperToGallery builds the
 * bottom sheet whose rows start those actions.
 */
package app.wallpaper.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.hasInternet
import app.repository.WallpaperRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperViewModel(
    app: Application,
    val repository: WallpaperRepository
) : AndroidViewModel(app) {
    /**
     * imageFile posts false here when there is no internet.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * imageFile posts "Something Wrong" here when its download throws.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Runs on Dispatchers.Default, so the blocking get() stays off the caller's thread.
     */
    suspend fun loadBitmap(wallpaper: Wallpaper): Bitmap?  = withContext(Dispatchers.Default){
        var bitmap: Bitmap? = null
        // Offline no load is tried and the result is null.
        when(getApplication<Application>().hasInternet()) {
            true -> try {
                bitmap = Glide.with(getApplication<Application>().applicationContext)
                    .asBitmap()
                    .load(wallpaper.imageUrl)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()
            } catch (e: Exception) {
                // a failed load leaves the bitmap null
            }
            else -> {}
        }
        bitmap
    }

    val context: Context
        get() = getApplication()

    fun favoriteState(url: String): Flow<Boolean> = repository.observeFavourite(url)

    /**
     * Runs the add action in the caller's coroutine with the false flag. Removal passes true and
     * launches in viewModelScope instead.
     */
    suspend fun addWallpaperToFavorite(url: String, applicationContext: Context) =
        FavoriteToggleAction(this, false, url)()

    fun removeWallpaperToFavorites(url: String, applicationContext: Context) {
        viewModelScope.launch { FavoriteToggleAction(this@WallpaperViewModel, true, url)() }
    }

    /**
     * Suspends in the caller's coroutine, unlike the three setters below, which launch in
     * viewModelScope and return at once.
     */
    suspend fun setWallpaper(wallpaper: Wallpaper, activity: Activity) =
        CroppedWallpaperAction(this, wallpaper, activity)()

    fun setWallpaperHomeScreen(wallpaper: Wallpaper) {
        viewModelScope.launch { HomeScreenAction(this@WallpaperViewModel, wallpaper)() }
    }

    fun setLockScreen(wallpaper: Wallpaper) {
        viewModelScope.launch { LockScreenAction(this@WallpaperViewModel, wallpaper)() }
    }

    fun setOptionsWallpaper(wallpaper: Wallpaper) {
        viewModelScope.launch { WallpaperOptionsAction(this@WallpaperViewModel, wallpaper)() }
    }

    /**
     * Offers the ways to set the wallpaper in a bottom sheet: fitted to the screen (through
     * SetWallpaperClickListener's dialog), home screen, lock screen, or another app. Without a URL
     * there is nothing to set; the set button tells the user so.
     */
    fun saveWallpaperToGallery(url: String?, applicationContext: Context) {
        // The context passed must be the WallpaperActivity itself, or this cast throws
        // ClassCastException.
        val activity = applicationContext as WallpaperActivity
        val wallpaper = Wallpaper(url ?: return)
        val sheet = BottomSheetDialog(activity)
        sheet.setContentView(R.layout.bottom_sheet_set_wallpaper)
        // Each !! requires bottom_sheet_set_wallpaper to contain the row's id; a missing id throws
        // NullPointerException.
        sheet.findViewById<View>(R.id.set_wallpaper_crop_row)!!
            .setOnClickListener(SetWallpaperClickListener(activity, sheet))
        // Each of these rows closes the sheet first, then launches its action. The crop row leaves
        // closing to the confirm button of SetWallpaperClickListener.
        sheet.findViewById<View>(R.id.set_wallpaper_home_row)!!
            .setOnClickListener { sheet.dismiss(); setWallpaperHomeScreen(wallpaper) }
        sheet.findViewById<View>(R.id.set_wallpaper_lock_row)!!
            .setOnClickListener { sheet.dismiss(); setLockScreen(wallpaper) }
        sheet.findViewById<View>(R.id.set_wallpaper_other_row)!!
            .setOnClickListener { sheet.dismiss(); setOptionsWallpaper(wallpaper) }
        sheet.show()
    }
}
