/*
 * Turns the asynchronous request for all wallpapers into a flow that emits Loading, then one
 * Success or Failure, then completes. Each path (offline, response or failure) launches a
 * coroutine in the flow's scope that sends its result and closes the channel.
 */
package app.repository

import android.util.Log
import app.api.ApiCallback
import app.api.WallpaperApi
import app.network.InternetConnectionChecker
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

fun getAllWallpapers(
    apiService: WallpaperApi,
    connectionChecker: InternetConnectionChecker
): Flow<Result<List<Wallpaper>>> = callbackFlow {
    Log.d("THIS_TAG", "getAllWallpapers")
    send(Result.Loading())
    if (connectionChecker.isNetworkAvailable()) {
        val call = apiService.getWallpapers()
        call.enqueue(object : ApiCallback<List<Wallpaper>>(call) {
            override fun onResponse(
                call: Call<List<Wallpaper>>,
                response: Response<List<Wallpaper>>
            ) {
                // Callbacks can't call the suspending send directly, so it runs in a launched
                // coroutine.
                launch {
                    // The body is null for an unsuccessful HTTP status; it is emitted as an empty
                    // Success.
                    send(Result.Success(response.body() ?: emptyList()))
                    close()
                }
                Log.d("THIS_TAG", "onResponse")
            }

            override fun onFailure(call: Call<List<Wallpaper>>, throwable: Throwable) {
                Log.d("THIS_TAG", "onFailure")
                launch {
                    // Any transport error is reported with the same connection message.
                    send(Result.Failure("Internet connection error"))
                    close()
                }
            }

        })
    } else {
        launch {
            send(Result.Failure("Internet connection error"))
            close()
        }
    }
    // callbackFlow requires this suspension, which keeps the producer alive until a callback's
    // close.
    awaitClose()
}
