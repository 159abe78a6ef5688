/*
 * Sets up the wallpaper app's main screen. It has a three-page tabbed pager, a navigation drawer,
 * a network-state receiver and an adaptive banner ad. onCreate first updates several
 * SharedPreferences files: an ads counter, screen metrics saved once on first launch, and a launch
 * counter that decides whether to show the rating dialog. It then builds the UI, and the screen
 * width saved in the metrics step sizes the banner. Drawer selections go to
 * onNavigationItemSelected, which switches pages, opens other screens or dialogs, or starts share
 * and feedback flows, and then closes the drawer.
 */
package com.soldabex.wallpapers.view.activity.main

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.soldabex.wallpapers.databinding.ActivityMainBinding
import app.resource.Analytics
import app.resource.DismissDialogFunction
import app.resource.FunctionClickListener
import app.resource.RateUsClickListener
import app.resource.ResetLaunchCountListener
import app.main.activity.MainViewModel
import app.network.state.NetworkStateReceiver
import app.resource.screenHeight
import app.resource.screenWidth
import app.transform.ZoomOutPageTransformer
import app.about.AboutDialogFragment
import app.about.sendFeedback
import app.wallpaper.category.CategoryPagerAdapter
import app.main.activity.BannerAdListener
import app.main.activity.DisconnectObserver
import app.main.activity.loadBanner
import app.wallpapers.allwallpapers.AllWallpapersFragment
import app.favourite.view.FavouritesFragment
import app.ui.category.CategoryFragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.util.pxToDp
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own drawer listener, so onNavigationItemSelected receives every tap on a
 * navView menu item.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var pagerAdapter: CategoryPagerAdapter
    /**
     * Assigned in onCreate before any other member reads it; initSnackBar, onBackPressed and the
     * drawer handler all rely on it being set.
     */
    private lateinit var binding: ActivityMainBinding
    val viewModel: MainViewModel by viewModel()
    lateinit var banner: AdView
    lateinit var snackBarMsg: Snackbar

    /**
     * Creates an empty, indefinite snackbar that stays up until dismissed. onCreate calls this
     * before observing networkState, so snackBarMsg already exists when the DisconnectObserver is
     * attached.
     */
    fun initSnackBar() {
        snackBarMsg = Snackbar.make(
            binding.coordinator,
            "",
            Snackbar.LENGTH_INDEFINITE
        )
        snackBarMsg.setAnchorView(binding.coordinator)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Stays uninitialized if onCreate stops before registration, which is why onDestroy checks
     * isInitialized.
     */
    private lateinit var networkStateReceiver: NetworkStateReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that the views inflated afterwards pick
        // it up.
        setTheme(R.style.AppThemeWithNoAction)
        super.onCreate(savedInstanceState)
        val sharedPreferences = getSharedPreferences(
            "ads_controller",
            Context.MODE_PRIVATE
        )
        // This overwrites the counter with 2 on every creation of this activity, whatever value
        // was stored before.
        sharedPreferences.edit().putLong("page_open_counter", 2).apply()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        val sharedPreferencesMetrics = getSharedPreferences(
            "SCREEN_METRICS",
            Context.MODE_PRIVATE
        )
        // The flag defaults to true, so the screen size is written once, on the first run, and
        // later runs reuse the stored values.
        val isFirstLaunch =
            sharedPreferencesMetrics.getBoolean("check_if_fist_launch", true)
        if (isFirstLaunch) {
            Log.d("SET_WALLPAPER_TEST", "FIRST LAUNCH")
            val editor = sharedPreferencesMetrics.edit()
            editor.putInt(
                "screen_height",
                screenHeight
            )
            editor.putInt(
                "screen_width",
                screenWidth
            )
            editor.putBoolean("check_if_fist_launch", false)
            editor.apply()
        } else {
            Log.d("SET_WALLPAPER_TEST", "NOT FIRST LAUNCH")
        }
        val sharedPreferencesRate = getSharedPreferences("rate_app", Context.MODE_PRIVATE)
        val editorRate = sharedPreferencesRate.edit()
        // Once dontshowagain is true, the launch counter stops advancing and the automatic prompt
        // is skipped entirely.
        if (!sharedPreferencesRate.getBoolean("dontshowagain", false)) {
            var launchCount = sharedPreferencesRate.getLong("launch_count", 0)
            // A stored value of 0 means the first launch time has not been recorded yet; it is
            // filled in just below.
            var dateFirstLaunch = sharedPreferencesRate.getLong("date_first_launch", 0)
            // The launch counter cycles back to 0 after reaching 3; the rating prompt shows at 3
            launchCount = if (launchCount >= 3L) {
                0
            } else {
                sharedPreferencesRate.getLong("launch_count", 0) + 1
            }
            editorRate.putLong("launch_count", launchCount)
            if (dateFirstLaunch == 0L) {
                dateFirstLaunch = System.currentTimeMillis()
                editorRate.putLong("date_first_launch", dateFirstLaunch)
            }
            val COUNT_LAUNCHES = 3L
            // With a delay of zero, the time condition holds whenever the clock has not moved back
            // since the first launch. In practice the launch count alone decides.
            val DAYS_UNTIL_REMIND = 0L
            if (launchCount >= COUNT_LAUNCHES
                && System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_REMIND
            ) {
                val inflater = LayoutInflater.from(this@MainActivity)
                val subView = inflater.inflate(R.layout.rate_item, null)
                val ratingBar = subView.findViewById<RatingBar>(R.id.ratingBar)
                // DARK_STYLE is a static flag on the dialog class, so it must be set before the
                // dialog is constructed.
                SweetAlertDialog.DARK_STYLE = true
                val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
                    setTitle(getString(R.string.rate_app))
                    setCancelable(false)
                    setCustomView(subView)
                    setCustomImage(applicationInfo.icon)
                    // The same editorRate is handed to the button listeners, so their edits go
                    // through the editor that is applied at the end of this block.
                    setConfirmButton(
                        R.string.rate_now,
                        RateUsClickListener(
                            ratingBar,
                            this@MainActivity,
                            editorRate,
                            this,
                            subView
                        )
                    )
                    setCancelButton(
                        R.string.later,
                        FunctionClickListener(DismissDialogFunction)
                    )
                    setNeutralButton(R.string.never, ResetLaunchCountListener(editorRate))
                }
                dialog.show()
            }
            // The launch count and first-launch date reach storage only through this apply call,
            // which runs whether or not the dialog was shown.
            editorRate.apply()
        }
        binding.apply {
            toolbar.apply {
                setTitle(R.string.app_name)
                setNavigationIcon(R.drawable.home)
            }
            setSupportActionBar(toolbar)
            // The toggle connects the toolbar's navigation button to the drawer. syncState aligns
            // the icon with the drawer's current open or closed state.
            val toggle = ActionBarDrawerToggle(
                this@MainActivity,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )

            drawerLayout.addDrawerListener(toggle)
            toggle.syncState()
            navView.setNavigationItemSelectedListener(this@MainActivity)
            val headerLayout = navView.inflateHeaderView(R.layout.nav_header_halloween)
            val version = headerLayout.findViewById<TextView>(R.id.version_info)
            // If the package cannot be found, the exception is printed and the version label keeps
            // its layout text.
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                version.text = "Version ${packageInfo.versionName}"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            initSnackBar()
            networkStateReceiver = NetworkStateReceiver(viewModel)
            val ifilter = IntentFilter().apply {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }
            // Registered here and unregistered in onDestroy. The receiver forwards connectivity
            // broadcasts to the view model, and DisconnectObserver reacts to networkState changes
            // on this activity's lifecycle.
            registerReceiver(networkStateReceiver, ifilter)
            viewModel.networkState.observe(this@MainActivity, DisconnectObserver(this@MainActivity))

            // Titles and fragments are matched by position, so both lists must keep the same order
            // and length for the tabs to be labelled correctly.
            val categoryTitles = arrayListOf(
                getString(R.string.most_recent),
                getString(R.string.all_categories),
                getString(R.string.favourite)
            )
            val fragments = arrayListOf<Fragment>(
                AllWallpapersFragment(),
                CategoryFragment(),
                FavouritesFragment()
            )

            pagerAdapter =
                CategoryPagerAdapter(
                    supportFragmentManager,
                    fragments,
                    categoryTitles
                )
            viewpager.adapter = pagerAdapter
            // With only three pages, a limit of 4 keeps every fragment alive instead of destroying
            // pages that are off screen.
            viewpager.offscreenPageLimit = 4
            viewpager.setPageTransformer(true, ZoomOutPageTransformer())
            tabs.setupWithViewPager(viewpager)

            // The banner is added to the coordinator before its ad unit and size are set; no ad is
            // requested until loadBanner runs.
            banner = AdView(this@MainActivity).apply {
                coordinator.addView(this)
            }
            banner.adUnitId = getString(R.string.banner_ad_unit_id)
            // SharedPreferences.apply updates the in-memory copy immediately, so on the first
            // launch this read already sees the width stored above. If nothing was stored, the
            // width is 0.
            val adWidthPixels = getSharedPreferences(
                "SCREEN_METRICS",
                MODE_PRIVATE
            ).getInt("screen_width", 0)
            Log.d("SET_WALLPAPER_TEST", "AD SIZE $adWidthPixels")
            val adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this@MainActivity,
                    adWidthPixels.pxToDp()
                )
            banner.adSize = adSize
            val request = AdRequest.Builder().build()
            banner.adListener = BannerAdListener()
            // The coroutine runs on the main dispatcher, so loadBanner executes on the UI thread
            // after onCreate has finished scheduling it.
            GlobalScope.launch(Dispatchers.Main) {
                loadBanner(request)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. The check skips that case when onCreate did not reach registration.
        if (::networkStateReceiver.isInitialized) {
            unregisterReceiver(networkStateReceiver)
        }
    }

    /**
     * Back closes an open drawer first, and only leaves the activity when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        overridePendingTransition(0, R.anim.fade_out)
        val drawer: DrawerLayout = binding.drawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START) else super.onBackPressed()

    }

    /**
     * Each branch acts on the chosen item. The drawer is then closed for every item, and returning
     * true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                // Page 0 is the first entry in the pager, the most recent wallpapers list.
                binding.viewpager.currentItem = 0
            }
            R.id.fav_menu -> {
                binding.viewpager.currentItem = 3
            }
            R.id.bonus -> {
                val intent = Intent(this, BonusActivity::class.java)
                startActivity(intent)
            }

            // The tag lets the fragment manager identify this dialog among other fragments.
            R.id.about_us -> {
                AboutDialogFragment().show(
                    supportFragmentManager,
                    "AboutAppDialog"
                )
            }
            R.id.nav_share -> {
                // The safe call skips logging when the analytics instance is null, and sharing
                // still continues.
                Analytics.firebaseAnalytics?.logEvent(
                    "share_app",
                    null
                )
                val shareIntent = Intent()
                shareIntent.apply {
                    action = Intent.ACTION_SEND
                    // The shared text is the share_app_link string with this package name appended
                    // directly, with no separator added.
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.share_app_link) + packageName
                    )
                    type = "text/plain"
                }
                startActivity(shareIntent)
            }
            // This shows the same dialog as the automatic prompt in onCreate, but it ignores the
            // launch counter and dontshowagain. This branch does not apply editorRate itself.
            R.id.rate_us -> {
                val sharedPreferences = getSharedPreferences(
                    "rate_app",
                    Context.MODE_PRIVATE
                )
                val editorRate = sharedPreferences.edit()
                val inflater = LayoutInflater.from(this)
                val subView = inflater.inflate(R.layout.rate_item, null)
                val ratingBar = subView.findViewById<RatingBar>(R.id.ratingBar)
                SweetAlertDialog.DARK_STYLE = true
                val dialog = SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).apply {
                    setTitle(getString(R.string.rate_app))
                    setCancelable(false)
                    setCustomView(subView)
                    setCustomImage(applicationInfo.icon)
                    setConfirmButton(
                        R.string.rate_now,
                        RateUsClickListener(
                            ratingBar,
                            this@MainActivity,
                            editorRate,
                            this,
                            subView
                        )
                    )
                    setCancelButton(
                        R.string.later,
                        FunctionClickListener(DismissDialogFunction)
                    )
                    setNeutralButton(R.string.never, ResetLaunchCountListener(editorRate))
                }
                dialog.show()

            }
            R.id.nav_send -> sendFeedback(this)
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
