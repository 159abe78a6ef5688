/*
 * Fetches the wallpaper's image file on Dispatchers.IO and opens a system chooser so the user can
 * pick an app to apply it with. The file is shared as a FileProvider content URI, and the
 * receiving app is granted read permission. When no file comes back, an error message chosen by
 * connectivity is set instead.
 */
package app.wallpaper.activity

import app.util.hasInternet
import android.content.Intent
import androidx.core.content.FileProvider
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body of WallpaperViewModel.setOptionsWallpaper
class WallpaperOptionsAction(
    private val viewModel: WallpaperViewModel,
    private val wallpaper: Wallpaper
) {
    suspend operator fun invoke() {
        val context = viewModel.context
        val file = withContext(Dispatchers.IO) {
            viewModel.imageFile(wallpaper)
        }
        if (file != null) {
            // The authority must match a FileProvider the app registers, or getUriForFile throws.
            val fileUri = FileProvider.getUriForFile(
                context,
                "com.soldabex.wallpapers.provider",
                file
            )
            val intent = Intent(Intent.ACTION_ATTACH_DATA).apply {
                setDataAndType(fileUri, "image/*")
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // NEW_TASK lets startActivity run from a context that is not an activity, and the
                // chooser intent gets the same flag.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("mimeType", "image/*")
            }
            context.startActivity(
                Intent.createChooser(intent, context.getString(R.string.set_wallpaper_as))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            // isLoading is not touched on this path.
            if (!viewModel.context.hasInternet()) {
                viewModel.errorMessage.value = "Cannot get wallpaper file because internet connection was lost"
                return
            }
            viewModel.errorMessage.value = "Cannot get wallpaper file"
        }
    }
}
