package bonus

import androidx.lifecycle.viewModelScope
import app.repository.WallpaperRepository
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import h.a.k0
import k.p.q_2
import k.p.w
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BonusViewModel(private val repository: WallpaperRepository): w() {

    val bonusLiveData = q_2<Result<List<Wallpaper>>>()

    fun loadBonus(bid: Long) {
        // Collection runs off the main thread, so postValue-style delivery must be used instead of
        // a direct set.
        viewModelScope.launch(k0.b()) {
            repository.loadBonusWallpapers(bid).collect {
                // Every emitted state, including loading and failure, is forwarded to observers.
                bonusLiveData.i(it)
            }
        }
    }
}
