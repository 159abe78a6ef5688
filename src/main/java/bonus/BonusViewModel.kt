/*
 * Feeds bonus wallpapers to the screen. loadBonus collects the repository's flow on the IO
 * dispatcher and posts each emitted Result into bonusLiveData, while the count LiveData is passed
 * straight through from the repository.
 */
package bonus

import androidx.lifecycle.viewModelScope
import app.repository.WallpaperRepository
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BonusViewModel(private val repository: WallpaperRepository): ViewModel() {

    val bonusLiveData = MutableLiveData<Result<List<Wallpaper>>>()

    // The size of the whole bonus list, posted by each load.
    val bonusWallpaperCount: LiveData<Long> get() = repository.bonusWallpaperCount

    fun loadBonus(unlockedCount: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadBonusWallpapers(unlockedCount).collect {
                // postValue is needed because collection runs off the main thread; emissions
                // posted in quick succession may reach observers as only the latest one.
                bonusLiveData.postValue(it)
            }
        }
    }
}
