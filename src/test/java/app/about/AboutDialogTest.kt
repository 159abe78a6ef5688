/*
 * Drives the about dialog inside a MainActivity under Robolectric and checks what each button
 * does: the intents it starts, the rating dialog and its outcomes, and the rate_app preferences
 * those outcomes write. about() starts the test host, builds the activity and shows the fragment
 * under the tag the tests later look up. It also sets the activity field that the click helper
 * reads, so it must run before any click. click returns the next activity the shadow recorded, or
 * null when the tap started none, which is how the tests tell an intent from a dialog. stopKoin
 * runs after each test so the next startup finds no running context.
 */
package app.about

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.soldabex.wallpapers.AppStart
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.view.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import cn.pedant.SweetAlert.R as SweetR

@RunWith(RobolectricTestRunner::class)
class AboutDialogTest {

    @After
    fun stop() = stopKoin()

    private lateinit var activity: MainActivity

    /** The about dialog as the drawer's about item shows it. */
    private fun about(): AboutDialogFragment {
        TestHost.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return AboutDialogFragment().also {
            it.show(activity.supportFragmentManager, "AboutAppDialog")
            // Runs the show transaction now so that binding is ready when the test reads it.
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * nextStartedActivity also consumes the recorded intent, so each click reports only what that
     * click started.
     */
    private fun android.view.View.click(): Intent? = performClick().let { shadowOf(activity).nextStartedActivity }

    /**
     * Advances the main looper two seconds so that delayed dismissals run before isShowing is
     * checked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun SweetAlertDialog.press(id: Int) = findViewById<android.view.View>(id).click()

    /**
     * The rate button starts no activity; the dialog it opens is taken as the latest one and given
     * its star count before any button is pressed.
     */
    private fun rate(about: AboutDialogFragment, stars: Float) =
        (about.binding.vButtonOpenRate.click().let { ShadowDialog.getLatestDialog() } as SweetAlertDialog)
            .also { it.findViewById<RatingBar>(R.id.ratingBar).rating = stars }

    @Test
    fun aboutButtonsFireTheirIntentsAndLibrariesAreListed() {
        val about = about()
        val b = about.binding
        assertEquals("3.6", b.appVersion.text.toString())
        val mail = b.vButtonSendMail.click()!!
        assertEquals(Intent.ACTION_SENDTO to "mailto", mail.action to mail.data!!.scheme)
        assertEquals(Intent.ACTION_VIEW to "https://developer.example",
            b.vButtonOpenSite.click()!!.let { it.action to it.dataString })
        assertEquals("https://developer.example/privacy_policy/", b.vButtonPrivacy.click()!!.dataString)
        assertEquals("market://details?id=com.soldabex.wallpapers", b.vButtonOtherApps.click()!!.dataString)
        // Rate opens a dialog instead of an activity, hence null.
        assertNull(b.vButtonOpenRate.click())
        assertTrue(ShadowDialog.getLatestDialog().let { it is SweetAlertDialog && it.isShowing })
        val libs = b.vButtonLibraries.click()!!
        assertEquals(LibsActivity::class.java.name, libs.component!!.className)
        val toolbar = b.vToolbarAboutDialog
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag("AboutAppDialog"))

        // Starts the libraries screen with the intent captured above, so it shows what the button
        // asked for.
        val screen = Robolectric.buildActivity(LibsActivity::class.java, libs).setup().get()
        val list = screen.findViewById<RecyclerView>(com.mikepenz.aboutlibraries.R.id.cardListView)
        // The list fills asynchronously, so this waits up to five seconds for more than one row.
        TestHost.settle(5000) { list.adapter!!.itemCount > 1 }
        assertEquals(listOf("AboutLibraries Core", "Apache License 2.0", "Activity"), AppStart.texts(list).take(3))
    }

    @Test
    fun highRatingOpensTheStoreLowRatingOffersTheFeedbackMail() {
        val about = about()
        val prefs = activity.getSharedPreferences("rate_app", Context.MODE_PRIVATE)
        val high = rate(about, 4f)
        // Four stars leads to the store listing and sets dontshowagain.
        assertEquals("market://details?id=com.soldabex.wallpapers", high.press(SweetR.id.confirm_button)!!.dataString)
        assertTrue(prefs.getBoolean("dontshowagain", false))
        // Clearing the preferences lets the low-rating run start from the same state.
        prefs.edit().clear().commit()
        val low = rate(about, 3f)
        // Three stars starts nothing; confirm opens a second, feedback dialog instead, which must
        // be a different object.
        assertNull(low.press(SweetR.id.confirm_button))
        val feedback = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertNotSame(low, feedback)
        assertEquals(Intent.ACTION_SENDTO, feedback.press(SweetR.id.confirm_button)!!.action)
        // The feedback mail path leaves dontshowagain false, unlike the high rating.
        assertFalse(prefs.getBoolean("dontshowagain", false))
        idle()
        // All three dialogs must be closed once the looper has run.
        assertFalse(high.isShowing || low.isShowing || feedback.isShowing)
    }

    @Test
    fun laterClosesAndNeverResetsTheLaunchCount() {
        val about = about()
        val prefs = activity.getSharedPreferences("rate_app", Context.MODE_PRIVATE)
        // Seeding launch_count with 2 separates a reset to 0 from an untouched value.
        prefs.edit().putLong("launch_count", 2).commit()
        val later = rate(about, 5f)
        assertNull(later.press(SweetR.id.cancel_button))
        idle()
        assertFalse(later.isShowing)
        // Later keeps the count at 2; the default of -1 would reveal a removed key.
        assertEquals(2L, prefs.getLong("launch_count", -1))
        val never = rate(about, 5f)
        never.press(SweetR.id.neutral_button)
        idle()
        assertFalse(never.isShowing)
        // Never, the neutral button, resets the count to 0.
        assertEquals(0L, prefs.getLong("launch_count", -1))
    }
}
