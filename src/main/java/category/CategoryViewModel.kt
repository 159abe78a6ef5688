/*
 * Holds the wallpaper list for one category. loadWallpapers collects the repository's flow on the
 * IO dispatcher and posts each Result to wallpapersLiveData, which the activity observes.
 */
package category

import androidx.lifecycle.viewModelScope
import app.repository.WallpaperRepository
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CategoryViewModel(private val repository: WallpaperRepository): ViewModel() {

    val wallpapersLiveData = MutableLiveData<Result<List<Wallpaper>>>()

    fun loadWallpapers(categoryUrl: String) {
        // viewModelScope cancels collection when the view model is cleared, but each call starts a
        // new collection without stopping earlier ones.
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadWallpapersByCategory(categoryUrl).collect { // repository.loadWallpapersByCategory returns flow!
                wallpapersLiveData.postValue(it)
            }
        }
    }
}
