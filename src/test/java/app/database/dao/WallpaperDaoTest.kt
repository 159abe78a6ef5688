/*
 * Tests the wallpaper DAO against an in-memory Room database built for each test instance, with
 * main-thread queries allowed so calls can run inside runBlocking. Saving an equal wallpaper twice
 * leaves one row, deleteWallpaper takes a URL, and isWallpaperSaved is a flow that emits again
 * after an insert.
 */
package app.database.dao

import androidx.room.Room
import com.soldabex.wallpapers.data.database.WallpaperDataBase
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WallpaperDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WallpaperDataBase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.getWallpaperDao()
    private val url = "https://example.org/a.jpg"
    private val other = Wallpaper("https://example.org/b.jpg")

    @After
    fun close() {
        db.close()
        stopKoin()
    }

    @Test
    fun insertTwiceKeepsOneRowAndDeleteRemovesIt() = runBlocking {
        dao.saveWallpaper(Wallpaper(url))
        dao.saveWallpaper(Wallpaper(url))
        dao.saveWallpaper(other)
        // Sorting by URL keeps the check independent of the query's row order.
        assertEquals(listOf(Wallpaper(url), other), dao.getAllWallpapers().first().sortedBy { it.imageUrl })
        dao.deleteWallpaper(url)
        assertEquals(listOf(other), dao.getAllWallpapers().first())
    }

    @Test
    fun savedStateFlowEmitsTrueAfterInsert() = runBlocking {
        val states = mutableListOf<Boolean>()
        withTimeout(10_000) {
            // take(2) ends collection after the first false and the true caused by the insert
            // inside the collector; withTimeout fails the test if the second value never arrives.
            dao.isWallpaperSaved(url).take(2).collect {
                states += it
                if (!it) dao.saveWallpaper(Wallpaper(url))
            }
        }
        assertEquals(listOf(false, true), states)
    }
}
