/*
 * Shows wallpapers in a two-column grid and opens a tapped wallpaper in a separate activity,
 * sometimes after a full-screen ad. Results from the view model's flow drive the refresh spinner,
 * the multi-state view and the adapter. Non-empty lists are copied and shuffled before they are
 * shown. Loads are started outside this class: the swipe-to-refresh listener and the connectivity
 * observer both call getAllWallpapers through requireViewModel. An ad is requested on each
 * onStart, and the load callback stores it in interstitialAd, which the tap handler reads.
 */
package app.wallpapers.allwallpapers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.resource.Result
import app.util.hasInternet
import app.wallpaper.category.WallpaperAdapter
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.databinding.FragmentAllWallpaperBinding
import com.soldabex.wallpapers.view.activity.main.MainActivity
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.kennyc.view.MultiStateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllWallpapersFragment : Fragment() {

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerViewAdapter : WallpaperAdapter

    /**
     * Set in onCreateView; ScrollToTopObserver reads it to reach the list.
     */
    lateinit var binding : FragmentAllWallpaperBinding

    /**
     * Koin creates this lazily, on first access, scoped to this fragment.
     */
    private val viewModel : AllWallpapersFragmentViewModel by viewModel()

    companion object {

        /**
         * Gives the listener classes of this fragment access to its view model.
         * */
        fun requireViewModel(allWallpapersFragment: AllWallpapersFragment) =
            allWallpapersFragment.viewModel

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_all_wallpaper, container, false)

        binding = FragmentAllWallpaperBinding.bind(rootView)

        return binding.root
    }

    /**
     * Only the image URL is passed to WallpaperActivity, under the key "wallpaper_img".
     */
    fun openWallpaper(wallpaper: Wallpaper) {
        val i = Intent(
                activity, WallpaperActivity::class.java
            ).putExtra("wallpaper_img", wallpaper.imageUrl)

        requireActivity().startActivity(i)
    }

    /**
     * Null until InterstitialAdCallback.onAdLoaded sets it; it is cleared again on a failed load
     * and once the ad is shown.
     */
    var interstitialAd: InterstitialAd? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With an ad loaded and a stored counter of 3, the ad is shown and the wallpaper opens
        // only when the ad is dismissed. With a counter of 2, or with no ad, the wallpaper opens
        // at once. A missing counter reads as 0.
        recyclerViewAdapter = WallpaperAdapter( arrayListOf()) { wallpaper ->

            if (interstitialAd != null) {

                val prefs = requireActivity().getSharedPreferences("ads_controller", Context.MODE_PRIVATE)

                val counter = prefs.getLong("page_open_counter",  0)

                if (counter >= 3) {
                    interstitialAd?.show(requireActivity())
                }
                else {
                    openWallpaper(wallpaper)
                }

            }
            else {
                openWallpaper(wallpaper)
            }

            // Each tap replaces the earlier callback, so dismissing the ad opens the most recently
            // tapped wallpaper; with no ad loaded, the safe call skips this.
            interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    interstitialAd = null
                }

                override fun onAdDismissedFullScreenContent() {
                    openWallpaper(wallpaper)
                }
            }

        }

        binding.recyclerViewListWallpapers.apply {
            // Two columns, scrolling vertically.
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            // The observer only reacts to moved items, so scrolling back to the top happens just
            // on moves.
            recyclerViewAdapter.registerAdapterDataObserver(ScrollToTopObserver(this@AllWallpapersFragment))
            adapter = recyclerViewAdapter
        }

        // This collection is bound to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The shared flow replays the last result, so one emitted before this collector
            // started still reaches the screen.
            viewModel.wallpapers.collect { state ->
                when (state) {
                    is Result.Loading -> {
                        // Loading only turns the spinner on; the list and state view keep what
                        // they showed.
                        binding.refreshListWallpapers.isRefreshing = true
                    }

                    is Result.Success -> {
                        binding.multiStateViewFull.viewState = MultiStateView.ViewState.CONTENT
                        binding.refreshListWallpapers.isRefreshing = false
                        // An empty result shows a toast but leaves the adapter's earlier items in
                        // place.
                        if(state.data.isEmpty())
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_no_wallpaper),
                                Toast.LENGTH_LONG
                            ).show()
                        else{
                            // The data is shuffled on a copy, so the list held by the replaying
                            // flow keeps its order; each Success emission produces a new order.
                            val list : ArrayList<Wallpaper> = arrayListOf()

                            list.addAll(state.data)

                            binding.recyclerViewListWallpapers.visibility = View.VISIBLE
                            list.shuffle()
                            recyclerViewAdapter.updateWallpapers(list)
                        }

                    }
                    is Result.Failure -> {
                        binding.refreshListWallpapers.isRefreshing = false
                        binding.recyclerViewListWallpapers.isVisible = false
                        // The error state stays until a later Success sets CONTENT again; the list
                        // is made visible again only by a non-empty result.
                        binding.multiStateViewFull.viewState = MultiStateView.ViewState.ERROR
                    }
                }
            }
        }

        // Each swipe starts another load through the view model.
        binding.refreshListWallpapers.setOnRefreshListener(RefreshListener(this))

        // Without an internet connection, show the error state

        if( !requireContext().hasInternet())  binding.multiStateViewFull.viewState = MultiStateView.ViewState.ERROR

        (requireActivity() as MainActivity).viewModel.networkState.observe(viewLifecycleOwner, ConnectivityObserver(this))

    }

    override fun onStart() {
        super.onStart()

        // A new ad is requested on every start. Until the callback answers, interstitialAd keeps
        // its earlier value.
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            requireContext(),
            getString(R.string.full_screen_add_id),
            adRequest,
            InterstitialAdCallback(this)
        )
    }

    /**
     * Only calls through to the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
