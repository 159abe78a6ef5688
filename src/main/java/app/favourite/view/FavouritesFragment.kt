/*
 * Shows the favourite wallpapers in a two-column grid and opens a tapped wallpaper in
 * WallpaperActivity, sometimes showing an interstitial ad first. onViewCreated wires the adapter's
 * tap handler, pull-to-refresh through FavouritesRefreshListener and an observer of the host
 * MainActivity's network state. onResume starts a new interstitial load each time, and
 * InterstitialAdCallback writes the result into interstitialAd, which the tap handler reads.
 * binding, viewModel and interstitialAd are public so those helper classes can reach them.
 */
package app.favourite.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldabex.wallpapers.databinding.FragmentFavouritesBinding
import app.wallpaper.category.WallpaperAdapter
import app.util.hasInternet
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.main.MainActivity
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouritesFragment : Fragment(R.layout.fragment_favourites) {

    lateinit var binding: FragmentFavouritesBinding
    lateinit var recyclerViewAdapter: WallpaperAdapter
    /**
     * Null until a load succeeds and reset to null when one fails; while null, every tap opens the
     * wallpaper directly.
     */
    var interstitialAd: InterstitialAd? = null
    val viewModel by viewModel<FavouriteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Overriding onCreateView means the layout id passed to the constructor is not used for
        // inflation; the view comes from the binding.
        binding = FragmentFavouritesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isAdded) {
            // With an ad loaded and a stored page_open_counter of at least 3, the tap shows the ad
            // instead of opening the wallpaper; a counter of 2, or no ad, opens it at once.
            recyclerViewAdapter =
                WallpaperAdapter(arrayListOf()) { wallpaper ->
                    if (interstitialAd != null) {
                        val prefs =
                            requireActivity().getSharedPreferences(
                                "ads_controller",
                                Context.MODE_PRIVATE
                            )
                        // The interstitial is shown only once the page counter has reached 3
                        if (prefs.getLong("page_open_counter", 0) >= 3) {
                            interstitialAd?.show(requireActivity())
                        } else {
                            openWallpaper(wallpaper)
                        }
                    } else {
                        openWallpaper(wallpaper)
                    }
                    // Setting the callback replaces any callback from an earlier tap, so the
                    // current ad is tied to the most recently tapped wallpaper.
                    interstitialAd?.setFullScreenContentCallback(WallpaperAdCallback(this, wallpaper))
                }
            binding.recyclerViewSet.run {
                layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                adapter = this@FavouritesFragment.recyclerViewAdapter
            }
            binding.swipeRefreshLayoutFragment.setOnRefreshListener(FavouritesRefreshListener(this))
            // When offline at setup, the grid is hidden and the empty placeholder is shown
            // instead.
            if (!requireContext().hasInternet()) {
                binding.recyclerViewSet.visibility = View.GONE
                binding.emptFav.visibility = View.VISIBLE
            }
            // The cast throws if the host is not MainActivity; the catch logs it to Crashlytics so
            // the rest of the screen still works.
            try {
                (requireActivity() as MainActivity).viewModel.networkState.observe(viewLifecycleOwner, ConnectionObserver(this))
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().log("Setup internet connection throw exception: ${exception.message}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading is asynchronous, so a tap made before this load finishes still sees the previous
        // ad or null.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireContext(),
            getString(R.string.ad_inter_id),
            adRequest,
            InterstitialAdCallback(this)
        )
    }

    fun openWallpaper(wallpaper: Wallpaper) {
        // Only the image URL is passed on, under the "wallpaper_img" key.
        Intent(activity, WallpaperActivity::class.java).putExtra("wallpaper_img", wallpaper.imageUrl).apply {
            requireActivity().startActivity(this)
        }
    }

    companion object {
        const val PLACEHOLDER = 0
    }
}
