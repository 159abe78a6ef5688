/*
 * Robolectric tests of the wallpaper actions' error messages and of the stored screen size. The
 * actions run against the view model taken from Koin, with the connection on or off. A custom
 * activity reports window metrics with fixed system bars.
 */
package com.soldabex.wallpapers.view.activity.wallpaper

import android.app.Activity
import android.graphics.Insets
import android.graphics.Rect
import android.net.ConnectivityManager
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import app.resource.screenHeight
import app.resource.screenWidth
import app.wallpaper.activity.CroppedWallpaperAction
import app.wallpaper.activity.HomeScreenAction
import app.wallpaper.activity.LockScreenAction
import app.wallpaper.activity.WallpaperViewModel
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperActionRulesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun withNoImageTheMessageNamesTheLostConnectionOnlyWhenOffline() = runBlocking {
        val app = TestHost.start()
        // Taken from Koin's global context; the error message and the loading flag are read back
        // from this instance.
        val vm = GlobalContext.get().get<WallpaperViewModel>()
        val lost = "Cannot get wallpaper file because internet connection was lost"
        // Nothing is served at img/missing, so while online the plain message is set and loading
        // ends as false.
        HomeScreenAction(vm, Wallpaper(TestHost.server.baseUrl() + "img/missing"))()
        assertEquals("Cannot get wallpaper file", vm.errorMessage.value)
        assertEquals(false, vm.isLoading.value)

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val wallpaper = Wallpaper(TestHost.server.baseUrl() + "img/all1.png")
        HomeScreenAction(vm, wallpaper)()
        assertEquals(lost, vm.errorMessage.value)
        // Cleared so that the cropped action's assertion sees a message the action set itself.
        vm.errorMessage.value = null
        CroppedWallpaperAction(vm, wallpaper, Robolectric.buildActivity(Activity::class.java).get())()
        assertEquals(lost, vm.errorMessage.value)
        // Offline, the lock screen action still gives the plain message, unlike the home and
        // cropped actions.
        LockScreenAction(vm, wallpaper)()
        assertEquals("Cannot get wallpaper file", vm.errorMessage.value)
    }

    /** A window whose system bars take 24 px at the top and 48 px at the bottom. */
    class BarsActivity : Activity() {
        /**
         * Delegates everything to the real window manager except the metrics. These describe a 320
         * by 470 px window with 24 px of bars at the top and 48 px at the bottom.
         */
        override fun getWindowManager() = object : WindowManager by super.getWindowManager() {
            override fun getCurrentWindowMetrics() = WindowMetrics(Rect(0, 0, 320, 470),
                WindowInsets.Builder().setInsetsIgnoringVisibility(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build())
        }
    }

    @Test
    fun theStoredScreenSizeLeavesOutTheSystemBars() {
        val activity = Robolectric.buildActivity(BarsActivity::class.java).get()
        // 470 - 24 - 48 = 398 px. The width keeps all 320 px because the bars take no space at the
        // sides.
        assertEquals(470 - 24 - 48, activity.screenHeight)
        assertEquals(320, activity.screenWidth)
    }
}
