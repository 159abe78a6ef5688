/*
 * Takes the repository from the Koin graph, runs it against the TestHost server, and collects each
 * result flow to its end. results() collects on an IO coroutine while TestHost.settle keeps the
 * main looper turning; collecting with runBlocking on the test thread would hold the looper the
 * answer needs. Two tests point the wallpapers.api.url system property at a missing path and at an
 * unreachable port.
 */
package app.repository

import android.net.ConnectivityManager
import app.resource.Result
import com.soldabex.wallpapers.TestHost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The API path's results: Loading first, then one Success or Failure. */
@RunWith(RobolectricTestRunner::class)
class WallpaperRepositoryTest {

    @After
    fun stop() = stopKoin()

    private fun repository(): WallpaperRepository = GlobalContext.get().get()

    /** Retrofit answers on the main looper, so it runs while the flow is collected elsewhere. */
    private fun <T> Flow<T>.results(): List<T> {
        val results = GlobalScope.async(Dispatchers.IO) { toList() }
        // Waits up to ten seconds; await then returns at once, or rethrows if the flow failed.
        TestHost.settle(10_000) { results.isCompleted }
        return runBlocking { results.await() }
    }

    @Test
    fun successAnUnknownPathAndOffline() {
        TestHost.start()
        val all = repository().getAllWallpapers().results()
        assertTrue(all[0] is Result.Loading)
        // The served list holds four wallpapers, and the flow emits exactly two results.
        assertEquals(4, (all[1] as Result.Success).data.size)
        assertEquals(2, all.size)

        // An unsuccessful HTTP status has no body: an empty list.
        assertEquals(Result.Success(emptyList<Any>()), repository().loadWallpapersByCategory("unknown").results()[1])

        // A null active network must give the connection-error failure.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(null)
        val offline = repository().getAllWallpapers().results()
        assertTrue(offline[0] is Result.Loading)
        assertEquals(Result.Failure<Any>("Internet connection error"), offline[1])
    }

    @Test
    fun anUnsuccessfulBonusAnswerIsAnEmptyList() {
        TestHost.start()
        System.setProperty("wallpapers.api.url", TestHost.server.baseUrl() + "none/")
        assertEquals(Result.Success(emptyList<Any>()), repository().loadBonusWallpapers(0).results()[1])
    }

    @Test
    fun unreachableHostIsAFailure() {
        TestHost.start()
        // Port 9 on loopback normally has no listener, so the connection fails and maps to the
        // same message as being offline.
        System.setProperty("wallpapers.api.url", "http://127.0.0.1:9/")
        val results = repository().getAllWallpapers().results()
        assertTrue(results[0] is Result.Loading)
        assertEquals(Result.Failure<Any>("Internet connection error"), results[1])
    }
}
