/*
 * Sends a connection failure and closes the producer, so its awaitClose returns and the flow
 * completes.
 */
package app.repository

import android.util.Log
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<List<Wallpaper>>>.sendNoInternetFailure() {
    Log.d("TestLOG", "onResponse Launch no internet")
    send(Result.Failure("Internet connection error"))
    close()
}
