/*
 * Runs the all-wallpapers page against a LocalJsonServer that serves a temporary directory, where
 * serve rewrites the list file before each load. Each test points the wallpapers.api.url property
 * at that server before building MainActivity, so the page's first request reaches it. The tests
 * cover the loaded, refreshed, empty and offline states, and taps on rows with and without a
 * current adapter position. They also cover the interstitial counter and check that the list
 * collector ends with the activity. The server is stopped and Koin torn down after each test.
 */
package app.wallpapers.allwallpapers

import android.content.Context
import android.net.ConnectivityManager
import android.content.Intent
import com.kennyc.view.MultiStateView
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.view.activity.main.MainActivity
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
import localserver.LocalJsonServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class AllWallpapersFragmentTest {

    private val data = Files.createTempDirectory("api").toFile()
    /**
     * The file name must match the one the list request asks for; only its content changes between
     * serve calls.
     */
    private val list = File(data, "b4ecf040d235b286ee86.json")
    private val server = LocalJsonServer(data).apply { start() }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun serve(vararg names: String) = list.writeText(
        """{"wallpaperlist":[${names.joinToString(",") { "{\"img\":\"{{server}}/img/$it.png\"}" }}]}""")

    private fun page(): AllWallpapersFragment {
        System.setProperty("wallpapers.api.url", server.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<AllWallpapersFragment>().single()
    }

    /**
     * Compares by file name only, since the host part comes from the server.
     */
    private fun AllWallpapersFragment.urls() = recyclerViewAdapter.wallpapersList.map { it.imageUrl.substringAfterLast('/') }.toSet()

    @Test
    fun listsRefreshesKeepsOldListOnEmptyAndOpensTappedWallpaper() {
        serve("a", "b", "c")
        // A sticky broadcast also reaches receivers registered later, so the page sees
        // connectivity when it is created.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val fragment = page()
        TestHost.settle(5000) { fragment.recyclerViewAdapter.itemCount == 3 }
        assertEquals(setOf("a.png", "b.png", "c.png"), fragment.urls())
        assertEquals(MultiStateView.ViewState.CONTENT, fragment.binding.multiStateViewFull.viewState)

        serve("d")
        RefreshListener(fragment).onRefresh()
        TestHost.settle(5000) { fragment.recyclerViewAdapter.itemCount == 1 }
        assertEquals(setOf("d.png"), fragment.urls())

        // With an empty list, the page shows error_no_wallpaper and keeps the previous items.
        serve()
        RefreshListener(fragment).onRefresh()
        TestHost.settle(5000) { ShadowToast.getLatestToast() != null }
        assertEquals(fragment.getString(R.string.error_no_wallpaper), ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("d.png"), fragment.urls())

        val activity = fragment.requireActivity()
        val list = fragment.binding.recyclerViewListWallpapers
        // Measuring and laying out by hand gives the RecyclerView a size, so row 0 has a holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // A tap while the list is replaced, before its next layout, has no position and opens nothing.
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rootLayout)
        fragment.recyclerViewAdapter.updateWallpapers(fragment.recyclerViewAdapter.wallpapersList.toList())
        item.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // After a new layout the row has a position again, and the tap opens the wallpaper.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rootLayout).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, opened.component!!.className)
        assertEquals(server.baseUrl() + "img/d.png", opened.getStringExtra("wallpaper_img"))

        // From the third page opened on, a tap shows the interstitial and opens the wallpaper when it is dismissed.
        activity.getSharedPreferences("ads_controller", Context.MODE_PRIVATE).edit().putLong("page_open_counter", 3).commit()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rootLayout).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // In this short settle the interstitial is dismissed, interstitialAd is cleared, and the
        // wallpaper opens.
        TestHost.settle(100)
        assertNull(fragment.interstitialAd)
        assertEquals(server.baseUrl() + "img/d.png", shadowOf(activity).nextStartedActivity.getStringExtra("wallpaper_img"))
    }

    @Test
    fun destroyingTheScreenStopsTheListCollector() {
        serve("a")
        System.setProperty("wallpapers.api.url", server.baseUrl())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragment = main.get().supportFragmentManager.fragments.filterIsInstance<AllWallpapersFragment>().single()
        // subscriptionCount on this flow counts its active collectors.
        val wallpapers = AllWallpapersFragment.requireViewModel(fragment).wallpapers
        TestHost.settle(1000) { wallpapers.subscriptionCount.value == 1 }
        assertEquals(1, wallpapers.subscriptionCount.value)
        // Driving the lifecycle to destroyed must cancel the collector, taking the count to 0.
        main.pause().stop().destroy()
        TestHost.settle(300)
        assertEquals(0, wallpapers.subscriptionCount.value)
    }

    @Test
    fun offlineShowsTheErrorStateAndGoingOnlineLoads() {
        serve("a")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The network info is saved so it can be restored after the offline check.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val fragment = page()
        TestHost.settle(300)
        assertEquals(MultiStateView.ViewState.ERROR, fragment.binding.multiStateViewFull.viewState)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The broadcast tells the page that the network is back, after which it loads the one
        // served item.
        fragment.requireActivity().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestHost.settle(5000) { fragment.recyclerViewAdapter.itemCount == 1 }
        assertEquals(MultiStateView.ViewState.CONTENT, fragment.binding.multiStateViewFull.viewState)
    }
}
