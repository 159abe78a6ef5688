/*
 * Robolectric tests of the main screen: its three pages and the drawer menu's actions, the rate
 * prompt that counts launches in the "rate_app" preferences, and the snackbar driven by
 * connectivity broadcasts. The helpers call the navigation handler directly and read back the
 * intent it started. Koin's global context is stopped after each test.
 */
package com.soldabex.wallpapers.view.activity.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.about.AboutDialogFragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun stop() = stopKoin()

    private fun launch(): MainActivity {
        TestHost.start()
        // Runs the looper for half a second after setup so that startup work posted to it has run.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestHost.settle(500) }
    }

    /**
     * Passes the menu item straight to the navigation handler and returns the intent it started,
     * consuming it, or null when nothing was started.
     */
    private fun MainActivity.select(id: Int): Intent? {
        onNavigationItemSelected(binding().navView.menu.findItem(id))
        return shadowOf(this).nextStartedActivity
    }

    /**
     * bind wraps the views already under drawer_layout instead of inflating new ones, so the pager
     * and menu are the ones on screen.
     */
    private fun MainActivity.binding() = com.soldabex.wallpapers.databinding.ActivityMainBinding.bind(
        findViewById(R.id.drawer_layout))

    @Test
    fun mainScreenPagesAndDrawerItems() {
        val activity = launch()
        val pager = activity.binding().viewpager
        assertEquals(listOf("Most recent", "Categories", "Favourite"),
            (0 until 3).map { pager.adapter!!.getPageTitle(it).toString() })
        activity.select(R.id.fav_menu)
        assertEquals(2, pager.currentItem)
        activity.select(R.id.home)
        assertEquals(0, pager.currentItem)
        assertEquals(BonusActivity::class.java.name, activity.select(R.id.bonus)!!.component!!.className)
        activity.select(R.id.about_us)
        // The about dialog's fragment transaction does not run at once. Without executing it here,
        // the tag lookup finds nothing.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AboutAppDialog") is AboutDialogFragment)
        val share = activity.select(R.id.nav_share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the store listing path for the app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.soldabex.wallpapers"))
        activity.select(R.id.rate_us)
        assertTrue(ShadowDialog.getLatestDialog() is SweetAlertDialog)
        assertEquals(Intent.ACTION_SENDTO, activity.select(R.id.nav_send)!!.action)
    }

    @Test
    fun ratePromptShowsOnTheThirdLaunchOnly() {
        // All launches in one test share the same app preferences, so the count goes 1, 2, 3 and
        // only the third launch shows the prompt.
        launch()
        launch()
        assertNull(ShadowDialog.getLatestDialog())
        launch()
        assertTrue(ShadowDialog.getLatestDialog() is SweetAlertDialog)
        // TestHost.start is used here only to get the application context.
        val prefs = TestHost.start().getSharedPreferences("rate_app", Context.MODE_PRIVATE)
        assertEquals(3L, prefs.getLong("launch_count", -1))
        prefs.edit().putBoolean("dontshowagain", true).commit()
        // reset clears the recorded dialogs, so the check after three more launches (counts 4 to
        // 6) sees only new ones.
        ShadowDialog.reset()
        repeat(3) { launch() }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun offlineBroadcastShowsTheSnackbarAndOnlineDismissesIt() {
        val activity = launch()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestHost.settle(300)
        // In this test, networkState holds true once offline and false once back online, and the
        // snackbar is shown or dismissed accordingly.
        assertEquals(true, activity.viewModel.networkState.value)
        assertTrue(activity.snackBarMsg.isShownOrQueued)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestHost.settle(300)
        assertEquals(false, activity.viewModel.networkState.value)
        assertFalse(activity.snackBarMsg.isShownOrQueued)
    }
}
