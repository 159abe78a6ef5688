package app.wallpaper.activity

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.WallpaperRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperViewModel(
    app: Application,
    private val repository: WallpaperRepository
) : AndroidViewModel(app) {
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Glide's get() blocks, so the load runs on the Default dispatcher instead of the caller's
     * thread.
     */
    suspend fun loadBitmap(wallpaper: Wallpaper): Bitmap?  = withContext(Dispatchers.Default){
        var bitmap: Bitmap? = null
        // When k.p.b0.a.w returns false no load is tried and the result is null.
        when(k.p.b0.a.w(getApplication<Application>())) {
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

}
