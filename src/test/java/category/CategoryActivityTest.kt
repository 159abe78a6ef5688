package category

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.resource.Result
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import localserver.LocalJsonServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {

    companion object {
        lateinit var server: LocalJsonServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalJsonServer(File("../stubs/localserver/data").takeIf { it.isDirectory }
                ?: File("stubs/localserver/data"))
            server.start()
            System.setProperty("wallpapers.api.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** Runs the main looper until [done] holds, giving OkHttp's thread up to 5 s. */
        fun waitUntil(done: () -> Boolean) {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(50)
            }
            fail("timed out")
        }
    }

    @After
    fun tearDown() = stopKoin()

    /** [online]: the sticky connectivity broadcast Android holds, which the receiver gets on registration. */
    private fun launch(online: Boolean): CategoryActivity {
        val app = RuntimeEnvironment.getApplication()
        if (online) app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val intent = Intent(app, CategoryActivity::class.java)
            .putExtra("recycler_array_url", "f7c45bf67f34882fb2ce")
            .putExtra("category_name", "Nature")
        return Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheCategoryWallpapersUnderItsName() {
        val activity = launch(online = true)
        waitUntil { activity.recyclerViewAdapter.itemCount > 0 }

        assertEquals("Nature", activity.title.toString())
        assertEquals(
            (1..3).map { "${server.baseUrl()}img/nature$it.png" }.toSet(),
            activity.recyclerViewAdapter.wallpapersList.map { it.imageUrl }.toSet()
        )
    }

    @Test
    fun emptyListShowsTheEmptyListDialog() {
        val activity = launch(online = false)
        WallpapersObserver(activity).onChanged(Result.Success(emptyList()))

        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(activity.getString(R.string.list_is_empty), dialog.contentText)
    }

    @Test
    fun offlineShowsTheCheckConnectionDialog() {
        val activity = launch(online = false)
        ConnectivityObserver(activity).onChanged(true)

        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(activity.getString(R.string.check_internet_connection), dialog.contentText)
    }
}
