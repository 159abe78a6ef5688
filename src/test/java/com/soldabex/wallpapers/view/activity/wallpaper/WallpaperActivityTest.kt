/*
 * A single Robolectric test walks the wallpaper screen from end to end. It waits for Glide to show
 * the image, checks that the buttons take the system bar insets as margins, and toggles the
 * favourite through the database. It then sets the lock, home and cropped wallpapers and opens the
 * share chooser. Finally it checks that a destroyed screen ignores favourite changes and that a
 * launch without an image extra shows an error dialog.
 */
package com.soldabex.wallpapers.view.activity.wallpaper

import android.app.Application
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.app.WallpaperManager.getInstance
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.widget.ImageView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.view.activity.main.MainActivity
import com.soldabex.wallpapers.data.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
class WallpaperActivityTest {

    @After
    fun stop() = stopKoin()

    /**
     * Unlike TestHost.settle, which returns quietly when time runs out, this fails the test if the
     * condition is still false after 10 s.
     */
    private fun settle(done: () -> Boolean) {
        TestHost.settle(10_000, done)
        assertTrue(done())
    }

    @Test
    fun heartTogglesTheFavouriteAndEachSetChoiceSetsTheImage() {
        Glide.tearDown() // a process-wide singleton: it would cache in an earlier test's app folder
        // The Application type lets shadowOf(app) read the activities started on it further down.
        val app = TestHost.start() as Application
        Robolectric.buildActivity(MainActivity::class.java).setup() // stores the screen size
        val url = TestHost.server.baseUrl() + "img/all1.png"
        // The controller is kept so the screen can be paused, stopped and destroyed later.
        val screen = Robolectric.buildActivity(WallpaperActivity::class.java,
            Intent(app, WallpaperActivity::class.java).putExtra("wallpaper_img", url)).setup()
        val activity = screen.get()
        val image = activity.findViewById<ImageView>(R.id.wallpaper_image)
        // Glide loads with a crossfade, and the bitmap sits in the transition's second layer once
        // the image has arrived.
        settle { (image.drawable as? TransitionDrawable)?.getDrawable(1) is BitmapDrawable }

        val heart = activity.findViewById<ImageView>(R.id.favorite_button)
        // The buttons clear the system bars.
        ViewCompat.dispatchApplyWindowInsets(activity.window.decorView,
            WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build())
        assertEquals(24, (heart.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(48, (activity.findViewById<View>(R.id.options_set_wallpaper).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        // Reads the first value of the DAO's flow, blocking until the database answers.
        fun saved() = runBlocking { activity.viewModel.repository.wallpaperDao.isWallpaperSaved(url).first() }
        // True when the heart's drawable was created from full_heart.
        fun full() = shadowOf(heart.drawable).createdFromResId == R.drawable.full_heart
        heart.performClick()
        // Each click flips both the stored favourite and the icon. Waiting on both catches either
        // one lagging behind.
        settle { saved() && full() }
        heart.performClick()
        settle { !saved() && !full() }

        // Robolectric's shadow WallpaperManager keeps the bitmap set for each flag.
        val manager = shadowOf(getInstance(app))
        // Opens the bottom sheet and clicks one of its rows.
        fun choose(row: Int) {
            activity.findViewById<View>(R.id.options_set_wallpaper).performClick()
            (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(row)!!.performClick()
        }
        choose(R.id.set_wallpaper_lock_row)
        settle { manager.getBitmap(FLAG_LOCK) != null }
        // The lock choice sets only the lock bitmap.
        assertNull(manager.getBitmap(FLAG_SYSTEM))
        choose(R.id.set_wallpaper_home_row)
        // The home choice sets a system bitmap, here 64 px wide. The cropped choice, after its
        // confirm dialog, sets one as wide as the display.
        settle { manager.getBitmap(FLAG_SYSTEM)?.width == 64 }
        choose(R.id.set_wallpaper_crop_row)
        (ShadowDialog.getLatestDialog() as SweetAlertDialog).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()
        settle { manager.getBitmap(FLAG_SYSTEM)!!.width == activity.resources.displayMetrics.widthPixels }
        choose(R.id.set_wallpaper_other_row)
        // peek leaves the intent in place for the next line to take. The chooser is started on the
        // application, not on the activity.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!
        // The chooser's inner intent carries a content URI under the app's provider authority.
        assertEquals("content://com.soldabex.wallpapers.provider", "${uri.scheme}://${uri.authority}")
        activity.findViewById<View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
        // Once the screen is destroyed, a change of the favourite no longer reaches its heart.
        screen.pause().stop().destroy()
        runBlocking(Dispatchers.IO) { activity.viewModel.repository.wallpaperDao.saveWallpaper(Wallpaper(url)) }
        // Since full() is expected to stay false, this waits the whole second before the check.
        TestHost.settle(1000) { full() }
        assertFalse(full())

        // Without a wallpaper_img extra, the screen shows an error dialog with the data error
        // text.
        Robolectric.buildActivity(WallpaperActivity::class.java).setup()
        val error = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(SweetAlertDialog.ERROR_TYPE, error.alertType)
        assertEquals(app.getString(R.string.error_on_get_wallpaper_data), error.contentText)
    }
}
