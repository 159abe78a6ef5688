/*
 * Walks the favourites page end to end: hearts are tapped on WallpaperActivity screens, and the
 * FavouritesFragment at page index 2 of MainActivity must follow the saved set through the
 * database. settle waits for a condition under TestHost and then asserts it, so a timeout fails
 * the test instead of letting it continue. tapHeart reads the DAO behind the wallpaper screen and
 * waits until the saved state has flipped, so each tap is finished before the next check. The test
 * ends with the interstitial path from the list and a check that repeated connectivity broadcasts
 * leave one collector on the favourites flow.
 */
package app.favourite.view

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.data.database.WallpaperDataBase
import com.soldabex.wallpapers.view.activity.main.MainActivity
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FavouritesPageTest {

    @After
    fun stop() = stopKoin()

    private fun settle(done: () -> Boolean) {
        TestHost.settle(10_000, done)
        assertTrue(done())
    }

    /** Opens the wallpaper screen and taps its heart once its state is known. */
    private fun tapHeart(url: String, saved: Boolean) {
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java,
            Intent(TestHost.start(), WallpaperActivity::class.java).putExtra("wallpaper_img", url)).setup().get()
        val heart = activity.findViewById<ImageView>(R.id.favorite_button)
        val dao = activity.viewModel.repository.wallpaperDao
        // When removing, this first waits for the full-heart drawable, so the tap acts on the
        // loaded saved state and not the initial one.
        if (saved) settle { shadowOf(heart.drawable).createdFromResId == R.drawable.full_heart }
        heart.performClick()
        // The tap is done once the stored state differs from its value before the tap.
        settle { runBlocking { dao.isWallpaperSaved(url).first() } != saved }
    }

    @Test
    fun pageTwoListsTheFavouritesAddedOnTheWallpaperScreen() {
        val app = TestHost.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 selects the favourites page so that its fragment exists and is collecting.
        main.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        val page = main.supportFragmentManager.fragments.filterIsInstance<FavouritesFragment>().single()
        fun listed() = page.recyclerViewAdapter.wallpapersList.map { it.imageUrl }.sorted()
        // Both URLs point at the local test server so their images can load.
        val (one, two) = listOf("fav1", "fav2").map { TestHost.server.baseUrl() + "img/$it.png" }

        tapHeart(one, saved = false)
        tapHeart(two, saved = false)
        settle { listed() == listOf(one, two) && page.binding.recyclerViewSet.visibility == View.VISIBLE }
        tapHeart(one, saved = true)
        settle { listed() == listOf(two) }

        // Opens the app database directly to check its name and that it is backed by a file.
        val db = WallpaperDataBase.getDatabase(app).openHelper
        assertEquals("fav_wallpaper_database", db.databaseName)
        assertTrue(File(db.readableDatabase.path!!).isFile)

        // At the fourth page opening the tap goes through the interstitial, which opens it once dismissed.
        app.getSharedPreferences("ads_controller", 0).edit().putLong("page_open_counter", 3).commit()
        settle { page.interstitialAd != null && page.binding.recyclerViewSet.findViewHolderForAdapterPosition(0) != null }
        page.binding.recyclerViewSet.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, opened.component!!.className)
        // Only two remains, so row 0 opens it.
        assertEquals(two, opened.getStringExtra("wallpaper_img"))

        tapHeart(two, saved = true)
        settle { page.binding.emptFav.visibility == View.VISIBLE && page.binding.recyclerViewSet.visibility == View.GONE }

        // Each report of being online reloads the list; one collector stays.
        repeat(2) { main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)) }
        TestHost.settle(300)
        // A subscriptionCount of 1 shows that the reloads replaced the collector instead of adding
        // new ones.
        assertEquals(1, page.viewModel.favWallpapers.subscriptionCount.value)
    }
}
