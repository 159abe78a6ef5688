/*
 * Runs a category load inside a callbackFlow. It first sends Loading, then either enqueues an
 * asynchronous API call whose callback sends the result, or launches a failure when there is no
 * internet.
 */
package app.repository

import android.util.Log
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

suspend fun ProducerScope<Result<List<Wallpaper>>>.sendWallpapersByCategory(
    repository: WallpaperRepository,
    category: String
) {
    Log.d("TestLOG", "getWallpaperByCategory")
    send(Result.Loading())
    if (repository.internetConnectionChecker.isNetworkAvailable()) {
        repository.apiService.getCategoryWallpapers(category)
            .enqueue(CategoryCallback(this))
    } else {
        Log.d("TestLOG", "onResponse no internet")
        launch {
            sendNoInternetFailure()
        }
    }

    // Suspends until CategoryCallback or sendNoInternetFailure closes the channel; callbackFlow
    // throws if its block returns without this.
    awaitClose {

    }
}
