package app.repository

import android.util.Log
import app.api.WallpaperApi
import app.network.InternetConnectionChecker
import app.resource.Result
import androidx.lifecycle.MutableLiveData
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun getBonusWallpapers(
    apiService: WallpaperApi,
    connectionChecker: InternetConnectionChecker,
    bonusWallpaperCount: MutableLiveData<Long>,
    requiredCount: Long
): Flow<Result<List<Wallpaper>>> = callbackFlow {
    // Loading is always emitted first, so collectors see it before any success or failure.
    send(Result.Loading())
    if (connectionChecker.isNetworkAvailable()) {
        val call = apiService.getBonusWallpapers()
        call.enqueue(object : Callback<List<Wallpaper>> {
            override fun onResponse(
                call: Call<List<Wallpaper>>,
                response: Response<List<Wallpaper>>
            ) {
                launch {
                    // A null body, such as one from an unsuccessful HTTP status, counts as an
                    // empty list.
                    val body = response.body() ?: emptyList()
                    // The list holds indices 0..requiredCount that the response has, e.g.
                    // requiredCount 3 with 10 entries gives 4 items, and with 2 entries gives 2.
                    val list = ArrayList<Wallpaper>()
                    // The observer receives the full response size even when no items are taken;
                    // it is posted, since this runs inside launch on the flow's (IO) scope.
                    bonusWallpaperCount.postValue(body.size.toLong())
                    for (i in 0..requiredCount) {
                        if (i < body.size) {
                            list.add(body[i.toInt()])
                        }
                    }
                    send(Result.Success(list))
                    close()
                }
                Log.d("RESPONSE_TEST", "onResponse success")
            }

            override fun onFailure(call: Call<List<Wallpaper>>, throwable: Throwable) {
                launch {
                    Log.d("RESPONSE_TEST", "launch failure ${throwable.message}")
                    send(Result.Failure("Internet connection error"))
                    close()
                }
            }
        })
    } else {
        Log.d("RESPONSE_TEST", "onResponse no internet")
        launch {
            Log.d("RESPONSE_TEST", "onResponse Launch no internet")
            send(Result.Failure("Internet connection error"))
            close()
        }
    }
    // Keeps the flow open until one of the callbacks closes it, so exactly one terminal result
    // follows Loading.
    awaitClose()
}
