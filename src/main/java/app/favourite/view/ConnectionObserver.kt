/*
 * Reloads the favourites list whenever a Boolean offline signal reports the device is online, and
 * renders each result into the fragment's views. It cancels its previous coroutine, asks the
 * fragment's view model to start a load, then collects that view model's shared flow on the main
 * thread. Each Result is mapped onto the swipe-refresh spinner, the wallpaper list and the
 * empty-state view. The job field is the only state, and it lives in the view lifecycle scope, so
 * collection also ends when the fragment's view is destroyed.
 */
package app.favourite.view

import android.util.Log
import android.view.View
import app.resource.Result
import com.soldabex.wallpapers.data.model.Wallpaper
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConnectionObserver(private val fragment: FavouritesFragment): Observer<Boolean> {

    private var job: Job? = null

    override fun onChanged(isOffline: Boolean) {

        // Only an online report starts loading and collecting favourites, in place of the previous
        // collection, for as long as the view lives.
        if(!isOffline) {

            // Without this cancel, each online report would add another collector, and every
            // result would be rendered once per collector.
            job?.cancel()
            job = fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // The load is started before subscribing. Collecting a shared flow never
                // completes, so this coroutine only ends when it is cancelled.
                fragment.viewModel.loadFavWallpapers()
                fragment.viewModel.favWallpapers.collect{ response ->
                    Log.d("NEWLOG", "FavouriteFragment viewModel.favWallpapers.collectLatest")
                    when (response) {
                        is Result.Loading -> {
                        }

                        is Result.Success -> {
                            Log.d("TESTSSS", "Resource.Success " + response.data.size)

                            // Both Success and Failure stop the refresh spinner, while Loading
                            // leaves every view as it is.
                            fragment.binding.swipeRefreshLayoutFragment.isRefreshing = false

                            // An empty list shows emptFav and hides the list, so exactly one of
                            // the two views is visible.
                            if (response.data.isNotEmpty()) {
                                fragment.binding.recyclerViewSet.visibility = View.VISIBLE
                                fragment.binding.emptFav.visibility = View.GONE

                                // The adapter receives its own copy rather than the list held by
                                // the result.
                                val processingData = ArrayList<Wallpaper>()
                                processingData.addAll(response.data)

                                Log.d("TESTSSS", "processingData " + processingData.size)

                                fragment.recyclerViewAdapter.updateWallpapers(processingData)
                            } else {
                                fragment.binding.emptFav.visibility = View.VISIBLE
                                fragment.binding.recyclerViewSet.visibility = View.GONE
                            }
                        }

                        is Result.Failure -> {

                            fragment.binding.swipeRefreshLayoutFragment.isRefreshing = false

                            // A failure is shown the same way as an empty favourites list.
                            fragment.binding.recyclerViewSet.visibility = View.GONE
                            fragment.binding.emptFav.visibility = View.VISIBLE


                        }
                    }
                }
            }
        }

    }
}
