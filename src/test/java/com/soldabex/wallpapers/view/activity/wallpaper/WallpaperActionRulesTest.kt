package com.soldabex.wallpapers.view.activity.wallpaper

import android.app.Activity
import android.net.ConnectivityManager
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
        val vm = GlobalContext.get().get<WallpaperViewModel>()
        val lost = "Cannot get wallpaper file because internet connection was lost"
        HomeScreenAction(vm, Wallpaper(TestHost.server.baseUrl() + "img/missing"))()
        assertEquals("Cannot get wallpaper file", vm.errorMessage.value)
        assertEquals(false, vm.isLoading.value)

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val wallpaper = Wallpaper(TestHost.server.baseUrl() + "img/all1.png")
        HomeScreenAction(vm, wallpaper)()
        assertEquals(lost, vm.errorMessage.value)
        vm.errorMessage.value = null
        CroppedWallpaperAction(vm, wallpaper, Robolectric.buildActivity(Activity::class.java).get())()
        assertEquals(lost, vm.errorMessage.value)
        LockScreenAction(vm, wallpaper)()
        assertEquals("Cannot get wallpaper file", vm.errorMessage.value)
    }
}
