/*
 * Downloads a wallpaper's image at original size with Glide. It returns the file renamed to
 * img.jpg in the same folder, or null.
 */
package app.wallpaper.activity

import app.util.hasInternet
import android.app.Application
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun WallpaperViewModel.imageFile(wallpaper: Wallpaper): File? {
    var imageFile: File? = null
    // When offline, isLoading is posted false and null is returned. A download that throws posts
    // an error message and also returns null.
    when(getApplication<Application>().hasInternet()) {
        true -> try {
            // get() blocks the calling thread until the file is ready or the load throws.
            val downloaded = Glide.with(getApplication<Application>().applicationContext)
                .downloadOnly()
                .load(wallpaper.imageUrl)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
            val renamedFile = File(downloaded.parent, "img.jpg")
            downloaded.renameTo(renamedFile)
            imageFile = renamedFile
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { errorMessage.postValue("Something Wrong") }
        }
        else -> withContext (Dispatchers.Main) { isLoading.postValue(false) }
    }
    return imageFile
}
