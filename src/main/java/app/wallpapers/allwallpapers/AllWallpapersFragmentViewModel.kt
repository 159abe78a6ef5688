package app.wallpapers.allwallpapers

import android.util.Log
import androidx.lifecycle.ViewModel
import app.repository.WallpaperRepository
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Relays repository results to the fragment through a shared flow.
 */
class AllWallpapersFragmentViewModel(private val repository : WallpaperRepository) : ViewModel() {

    /**
     * No replay buffer: emit suspends until collectors take the value, and values sent while
     * nobody collects are lost.
     */
    val wallpapers = MutableSharedFlow<Result<List<Wallpaper>>>()

    fun getAllWallpapers() {

        // Every call starts a new collection, so repeated refreshes can run at once and their
        // results can interleave.
        GlobalScope.launch(Dispatchers.IO) {
            Log.d("MYNEW_TAG", "view model getAllWallpapers")
            repository.getAllWallpapers().collectLatest {
                wallpapers.emit(it)
            }
        }
    }

}
