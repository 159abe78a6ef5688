/*
 * Bridges the repository's favourites flow to a shared flow that the fragment collects. Each load
 * runs on the IO dispatcher inside viewModelScope and re-emits every Result, and favWallpapers
 * keeps no replay, so only current subscribers receive values.
 */
package app.favourite.view

import android.util.Log
import app.repository.WallpaperRepository
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavouriteViewModel(private val repository: WallpaperRepository): ViewModel() {

    private var loading: Job? = null

    val favWallpapers = MutableSharedFlow<Result<List<Wallpaper>>>()

    fun loadFavWallpapers() {
        Log.d("NEWLOG", "FavouriteFragmentViewModel getFavWallpapers")
        // A new load replaces the previous one, whose database flow would otherwise run on.
        loading?.cancel()
        loading = viewModelScope.launch(Dispatchers.IO) {
            val flow = repository.getFavWallpapers()
            // While emit waits for collectors, a newer repository value cancels that pending emit.
            flow.collectLatest{ response ->
                favWallpapers.emit(response)
            }
        }
    }

}
