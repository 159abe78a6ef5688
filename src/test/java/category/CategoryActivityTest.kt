/*
 * Robolectric tests of the category screen, launched with a list key and a name as extras. It
 * loads its list from the local JSON server and takes the name as its title. A tapped tile opens
 * the wallpaper screen only after the looper has run. An empty list shows a dialog, and the list
 * reloads when connectivity comes back. Koin is stopped after each test.
 */
package category

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {

    @After
    fun tearDown() = stopKoin()

    private fun launch(url: String, name: String): CategoryActivity {
        // TestHost.start points the app at the local server and also supplies the application
        // context for the intent, so it must run before the activity is built.
        val intent = Intent(TestHost.start(), CategoryActivity::class.java)
            .putExtra("recycler_array_url", url)
            .putExtra("category_name", name)
        return Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
    }

    private fun dialogText() = (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText

    @Test
    fun showsTheCategoryWallpapersUnderItsNameAndOpensATappedOneAfterTheAd() {
        val activity = launch("f7c45bf67f34882fb2ce", "Nature")
        TestHost.settle(5000) { activity.recyclerViewAdapter.itemCount > 0 }
        assertEquals("Nature", activity.title.toString())
        // Compared as sets, so the order in which the server or the adapter lists the images does
        // not matter.
        assertEquals(
            (1..3).map { "${TestHost.server.baseUrl()}img/nature$it.png" }.toSet(),
            activity.recyclerViewAdapter.wallpapersList.map { it.imageUrl }.toSet()
        )

        // The "ads_controller" page counter is set to 3 before the tap. With it, the wallpaper
        // screen is not started at once but only after the looper has run.
        activity.getSharedPreferences("ads_controller", Context.MODE_PRIVATE).edit()
            .putLong("page_open_counter", 3).commit()
        val list = activity.binding.rvCategory
        // RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rootLayout).performClick()
        // nextStartedActivity removes the intent it returns, so the later call sees only what was
        // started after this point.
        assertNull(shadowOf(activity).nextStartedActivity)
        TestHost.settle(100)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, opened.component!!.className)
        assertEquals(activity.recyclerViewAdapter.wallpapersList[0].imageUrl, opened.getStringExtra("wallpaper_img"))
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyListDialog() {
        val activity = launch("ed4d106dd7490d69cfdf", "Animals")
        TestHost.settle(5000) { ShadowDialog.getLatestDialog() != null }
        assertEquals(activity.getString(R.string.list_is_empty), dialogText())
    }

    @Test
    fun offlineShowsTheCheckConnectionDialogAndReconnectingReloads() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Kept so the same network can be restored for the reconnect.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = launch("f7c45bf67f34882fb2ce", "Nature")
        TestHost.settle(300)
        assertEquals(activity.getString(R.string.check_internet_connection), dialogText())

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Restoring the network sends no broadcast by itself. This broadcast tells the screen
        // about the change, after which the list of three is expected.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestHost.settle(5000) { activity.recyclerViewAdapter.itemCount == 3 }
        assertEquals(3, activity.recyclerViewAdapter.itemCount)
    }
}
