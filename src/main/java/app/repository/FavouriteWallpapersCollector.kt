package app.repository

import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.flow.FlowCollector

// Wraps every list of saved wallpapers in a success result for the outer collector.
class FavouriteWallpapersCollector(
    private val savedCollector: FlowCollector<Result<List<Wallpaper>>>
) : FlowCollector<List<Wallpaper>> {
    /**
     * Called once per list from the DAO flow, including empty lists, which still arrive as
     * success.
     */
    override suspend fun emit(value: List<Wallpaper>) {
        savedCollector.emit(Result.Success(value))
    }
}
