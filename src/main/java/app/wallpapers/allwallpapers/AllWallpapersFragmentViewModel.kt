package app.wallpapers.allwallpapers

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.WallpaperRepository
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Relays repository results to the fragment through a shared flow.
 */
class AllWallpapersFragmentViewModel(private val repository : WallpaperRepository) : ViewModel() {

    /**
     * The last result is replayed: the fragment starts a load in the same turn that it starts
     * collecting, so the first results can come before its collector does.
     */
    val wallpapers = MutableSharedFlow<Result<List<Wallpaper>>>(replay = 1)

    fun getAllWallpapers() {

        // Every call starts a new collection, so repeated refreshes can run at once and their
        // results can interleave; all stop when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("MYNEW_TAG", "view model getAllWallpapers")
            repository.getAllWallpapers().collectLatest {
                wallpapers.emit(it)
            }
        }
    }

}
