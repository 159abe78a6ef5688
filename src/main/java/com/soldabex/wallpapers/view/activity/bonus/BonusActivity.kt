/*
 * Ties the bonus grid to BonusViewModel through observers and listeners from the bonus package,
 * each built around this activity. BonusWallpapersObserver receives bonusLiveData,
 * BonusCountObserver checks each emitted count against unlockedCount and installs a fresh refresh
 * listener, and BonusDisconnectObserver follows the network state. The stored count lives in the
 * "bonus" preferences and is read in onCreate and written in onDialogConfirmed. A connectivity
 * receiver and an interstitial load are started in onCreate, and the receiver is removed in
 * onDestroy.
 */
package com.soldabex.wallpapers.view.activity.bonus

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.network.state.NetworkStateLiveData
import app.network.state.NetworkStateReceiver
import app.wallpaper.category.WallpaperAdapter
import bonus.BonusAdListener
import bonus.BonusDisconnectObserver
import bonus.BonusInterstitialLoadCallback
import bonus.BonusCountObserver
import bonus.BonusViewModel
import bonus.BonusWallpapersObserver
import bonus.ConfirmClickListener
import bonus.DismissDialogClickListener
import bonus.ScrollToTopObserver
import bonus.ShowAdOnWallpaperClick
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.databinding.ActivityBonusBinding
import com.soldabex.wallpapers.util.addBanner
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the bonus wallpapers unlocked so far; unlockedCount, the count handed to loadBonus, is
 * kept across launches and grows by one with each confirmed unlock.
 */
class BonusActivity : AppCompatActivity() {

    /**
     * Public so helpers in the bonus package can reach the views; set in onCreate before any of
     * them is registered.
     */
    lateinit var binding: ActivityBonusBinding
    /**
     * Obtained lazily through Koin's viewModel delegate, so the same instance survives
     * configuration changes.
     */
    val viewModel: BonusViewModel by viewModel()
    /**
     * Fetched through the same viewModel() delegate, so NetworkStateLiveData has to be a ViewModel
     * type known to Koin.
     */
    private val networkStateLiveData: NetworkStateLiveData by viewModel()
    private lateinit var networkStateReceiver: NetworkStateReceiver
    /**
     * Starts at 0 and is overwritten from preferences in onCreate; BonusCountObserver calls
     * onBonusNotReady when an emitted count is not above it.
     */
    var unlockedCount: Long = 0
    lateinit var recyclerViewAdapter: WallpaperAdapter
    /**
     * Nullable: no interstitial is held until one is stored, so any reader must handle null.
     */
    var interstitialAd: InterstitialAd? = null

    companion object {
        fun onDialogConfirmed(activity: BonusActivity) {
            // Incremented before saving, so the stored value and the one passed to loadBonus
            // match; e.g. 3 becomes 4, 4 is written, then loadBonus(4) runs.
            activity.unlockedCount = activity.unlockedCount + 1
            // apply() writes asynchronously; the key "selected_category" is the one onCreate reads
            // back, so both places must use the same name.
            activity.getSharedPreferences("bonus", Context.MODE_PRIVATE).edit()
                .putLong("selected_category", activity.unlockedCount).apply()
            activity.viewModel.loadBonus(activity.unlockedCount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gives 0 on a first launch, before anything has been unlocked.
        unlockedCount = getSharedPreferences("bonus", Context.MODE_PRIVATE)
            .getLong("selected_category", 0)

        // Starts with an empty list; the wallpapers arrive later through BonusWallpapersObserver.
        recyclerViewAdapter = WallpaperAdapter(arrayListOf(), ShowAdOnWallpaperClick(this))
        binding.rvCategory.apply {
            layoutManager = GridLayoutManager(this@BonusActivity, 2)
            // Registered before the adapter is attached, so the observer is in place from the
            // first data change.
            recyclerViewAdapter.registerAdapterDataObserver(ScrollToTopObserver(this@BonusActivity))
            adapter = recyclerViewAdapter
        }
        viewModel.bonusLiveData.observe(this, BonusWallpapersObserver(this))
        // Registered after unlockedCount is read from preferences, because BonusCountObserver
        // compares against it on its first emission.
        viewModel.bonusWallpaperCount.observe(this, BonusCountObserver(this))

        // The connectivity broadcast is sticky, so the receiver reports the current state once on
        // registration and BonusDisconnectObserver loads the list when online.
        networkStateLiveData.networkState.observe(this, BonusDisconnectObserver(this))
        networkStateReceiver = NetworkStateReceiver(networkStateLiveData)
        // Paired with unregisterReceiver in onDestroy; a receiver left registered after the
        // activity is destroyed is reported as leaked.
        registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // The banner is added as the last child of the root LinearLayout, below the list.
        binding.root.addBanner(BonusAdListener())

        // One load per onCreate; the outcome goes to BonusInterstitialLoadCallback, which is
        // handed this activity.
        InterstitialAd.load(
            this,
            getString(R.string.ad_inter_id),
            AdRequest.Builder().build(),
            BonusInterstitialLoadCallback(this)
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

    /**
     * Offers to unlock the next wallpaper; confirming calls onDialogConfirmed.
     */
    fun refreshBonus() {
        // Stops the refresh spinner before the dialog appears, so it does not keep spinning behind
        // the dialog or after a cancel.
        binding.swipeRefreshLayout.isRefreshing = false
        // DARK_STYLE is a static flag on SweetAlertDialog, so setting it affects every dialog
        // created afterwards in the process.
        SweetAlertDialog.DARK_STYLE = true
        val dialog = SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
        dialog.setTitle(getString(R.string.bonus_unlock_title))
        dialog.setContentText(getString(R.string.bonus_unlock_message))
        dialog.setConfirmButton(R.string.bonus_unlock_confirm, ConfirmClickListener(this, dialog))
        dialog.setCancelButton(android.R.string.cancel, DismissDialogClickListener(dialog))
        dialog.show()
    }

    /**
     * Reached from BonusCountObserver when the emitted count is not above unlockedCount, e.g. a
     * count of 5 with 5 already unlocked.
     */
    fun onBonusNotReady() {
        binding.swipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, getString(R.string.bonus_not_ready), Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // networkStateReceiver is lateinit, so this throws if onCreate never reached the point
        // where it is created.
        unregisterReceiver(networkStateReceiver)
    }
}
