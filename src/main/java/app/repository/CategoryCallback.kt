/*
 * Turns a Retrofit callback for a wallpaper list into results for a callbackFlow producer. Each
 * outcome launches a coroutine in the producer's scope that sends one result and then closes the
 * channel, which lets the producer's awaitClose return.
 */
package app.repository

import android.util.Log
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketTimeoutException

class CategoryCallback(
    private val channel: ProducerScope<Result<List<Wallpaper>>>): Callback<List<Wallpaper>> {
    override fun onResponse(
        call: Call<List<Wallpaper>>,
        response: Response<List<Wallpaper>>
    ) {
        // The callback methods cannot suspend, so the send runs in a new coroutine, and the log
        // below may run before it.
        channel.launch {
            Log.d("TestLOG", "launch success")

            // Body is null for non-success HTTP codes; it is wrapped as an empty Success.
            channel.send(Result.Success(response.body() ?: emptyList()))
            channel.close()
        }

        Log.d("TestLOG", "onResponse success")
    }

    override fun onFailure(call: Call<List<Wallpaper>>, throwable: Throwable) {
        // A timeout is only logged; every failure sends the same message.
        if (throwable is SocketTimeoutException) {
            Log.d("TestLOG", "launch failure Socket Time out")

        }

        channel.launch {
            Log.d("TestLOG", "launch failure ${throwable.message}")
            channel.send(Result.Failure("Internet connection error"))
            channel.close()
        }

        Log.d("TestLOG", "onResponse failure")
    }
}
