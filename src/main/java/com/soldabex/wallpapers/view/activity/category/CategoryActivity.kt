/*
 * Follows the same pattern as the bonus screen: onCreate inflates the binding, builds an empty
 * WallpaperAdapter and hands this activity to observers and listeners from the category package.
 * Wallpapers arrive from CategoryViewModel through WallpapersObserver, connection changes through
 * ConnectivityObserver and the interstitial through InterstitialAdListener. The connectivity
 * receiver is registered in onCreate and removed in onDestroy.
 */
package com.soldabex.wallpapers.view.activity.category

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.network.state.NetworkStateLiveData
import app.network.state.NetworkStateReceiver
import app.wallpaper.category.WallpaperAdapter
import category.AdBannerListener
import category.CategoryViewModel
import category.ConnectivityObserver
import category.InterstitialAdListener
import category.RefreshListener
import category.ScrollToTopObserver
import category.ShowAdOrOpenAction
import category.WallpapersObserver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.databinding.ActivityCategoryBinding
import com.soldabex.wallpapers.util.addBanner
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the wallpapers of one category (extras "recycler_array_url" and "category_name") in a
 * two-column grid; the list loads whenever the connection comes up.
 */
class CategoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityCategoryBinding
    /**
     * Obtained lazily through Koin's viewModel delegate, so the same instance survives
     * configuration changes.
     */
    val viewModel: CategoryViewModel by viewModel()
    private val networkStateLiveData: NetworkStateLiveData by viewModel()
    private lateinit var networkStateReceiver: NetworkStateReceiver
    /**
     * Null when the extra is missing; then no refresh listener is installed.
     */
    var categoryUrl: String? = null
    /**
     * Only created here, empty and LENGTH_INDEFINITE; it is not shown by this class.
     */
    lateinit var snackBarMsg: Snackbar
    lateinit var recyclerViewAdapter: WallpaperAdapter
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        categoryUrl = intent.getStringExtra("recycler_array_url")
        // A missing extra gives a null title.
        title = intent.getStringExtra("category_name")
        snackBarMsg = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)

        // Starts with an empty list; WallpapersObserver fills it later.
        recyclerViewAdapter = WallpaperAdapter(arrayListOf(), ShowAdOrOpenAction(this))
        binding.rvCategory.apply {
            layoutManager = GridLayoutManager(this@CategoryActivity, 2)
            // Registered before the adapter is attached, so it sees every data change from the
            // first.
            recyclerViewAdapter.registerAdapterDataObserver(ScrollToTopObserver(this@CategoryActivity))
            adapter = recyclerViewAdapter
        }
        viewModel.wallpapersLiveData.observe(this, WallpapersObserver(this))
        categoryUrl?.let {
            // The URL is captured once here, so each pull-to-refresh reloads the same category.
            binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, it))
        }

        // The connectivity broadcast is sticky, so the receiver reports the current state once on
        // registration and ConnectivityObserver loads the list when online.
        networkStateLiveData.networkState.observe(this, ConnectivityObserver(this))
        networkStateReceiver = NetworkStateReceiver(networkStateLiveData)
        // Paired with unregisterReceiver in onDestroy; a receiver left registered after the
        // activity is destroyed is reported as leaked.
        registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // The banner is added as the last child of the root LinearLayout, below the list.
        binding.root.addBanner(AdBannerListener())

        // One load per onCreate; the outcome goes to InterstitialAdListener, which is handed this
        // activity.
        InterstitialAd.load(
            this,
            getString(R.string.ad_inter_id),
            AdRequest.Builder().build(),
            InterstitialAdListener(this)
        )
    }

    /**
     * The wallpaper screen receives only the image URL, under the "wallpaper_img" extra.
     */
    fun openWallpaper(wallpaper: Wallpaper) {
        startActivity(
            Intent(this, WallpaperActivity::class.java).putExtra("wallpaper_img", wallpaper.imageUrl)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // networkStateReceiver is lateinit, so this throws if onCreate never reached the point
        // where it is created.
        unregisterReceiver(networkStateReceiver)
    }
}
