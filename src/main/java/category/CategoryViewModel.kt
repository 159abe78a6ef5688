package category

import androidx.lifecycle.viewModelScope
import app.repository.WallpaperRepository
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import h.a.k0
import k.p.q_2
import k.p.w
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CategoryViewModel(private val repository: WallpaperRepository): w() {

    val categoriesLiveData = q_2<Result<List<Wallpaper>>>()

    fun loadWallpapers(categoryUrl: String) {
        // Each call launches a new collector; repeated calls can leave several feeding the same
        // live data.
        viewModelScope.launch(k0.b()) {
            repository.loadWallpapersByCategory(categoryUrl).collect { // repository.loadWallpapersByCategory returns flow!
                // Posts from a background thread; observers receive every state the flow emits.
                categoriesLiveData.i(it)
            }
        }
    }
}
