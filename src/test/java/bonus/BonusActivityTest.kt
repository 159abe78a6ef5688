/*
 * Robolectric tests of the bonus screen against the local JSON server set up by TestHost. The
 * image list follows a count stored in the "bonus" preferences, and confirming the unlock dialog
 * adds one image. An offline start asks the user to turn on the internet. BonusCountObserver and
 * BonusRefreshListener are driven by hand to check when an unlock is offered. Koin's global
 * context is stopped after each test so the next one can start it again.
 */
package bonus

import android.content.Context
import android.net.ConnectivityManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BonusActivityTest {

    @After
    fun tearDown() = stopKoin()

    private fun shown(activity: BonusActivity) = activity.recyclerViewAdapter.wallpapersList.map { it.imageUrl }

    /**
     * Expected image URLs on the local server, in order: bonus(1, 2) gives baseUrl +
     * "img/bonus1.png" and baseUrl + "img/bonus2.png".
     */
    private fun bonus(vararg n: Int) = n.map { "${TestHost.server.baseUrl()}img/bonus$it.png" }

    @Test
    fun showsTheStoredCountAndOneMoreAfterTheUnlockIsConfirmed() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bonus", Context.MODE_PRIVATE)
        // commit, not apply, so the value is written before the screen reads it. With 1 stored the
        // list shows two images, and after the unlock 2 is stored and three images are shown.
        prefs.edit().putLong("selected_category", 1).commit()
        TestHost.start()
        val activity = Robolectric.buildActivity(BonusActivity::class.java).setup().get()
        TestHost.settle(5000) { activity.recyclerViewAdapter.itemCount > 0 }
        assertEquals(bonus(1, 2), shown(activity))

        // Coming online offers the unlock; confirm it.
        (ShadowDialog.getLatestDialog() as SweetAlertDialog)
            .getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()
        // Waits for any change from two items rather than for exactly three, so a wrong list still
        // reaches the assertion below and fails with its contents.
        TestHost.settle(5000) { activity.recyclerViewAdapter.itemCount != 2 }

        assertEquals(bonus(1, 2, 3), shown(activity))
        assertEquals(2L, prefs.getLong("selected_category", 0))
    }

    @Test
    fun offlineAsksToTurnOnTheInternet() {
        val app = RuntimeEnvironment.getApplication()
        // A null active network makes the app see no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        TestHost.start()
        val activity = Robolectric.buildActivity(BonusActivity::class.java).setup().get()
        TestHost.settle(5000) { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(activity.getString(R.string.titleTurnOnInternet), dialog.titleText)
    }

    @Test
    fun nothingIsOfferedOnceTheCountReachesTheTotal() {
        // TestHost.start is not called here, because the observer and the listener are fed their
        // values directly.
        val activity = Robolectric.buildActivity(BonusActivity::class.java).setup().get()
        val countObserver = BonusCountObserver(activity)

        activity.unlockedCount = 4
        countObserver.onChanged(4L)
        BonusRefreshListener(countObserver, 4L).onRefresh()
        // With 4 unlocked against 4, refreshing leaves two toasts shown, the latest being the
        // not-ready text, and opens no dialog.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.bonus_not_ready), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        activity.unlockedCount = 3
        countObserver.onChanged(4L)
        BonusRefreshListener(countObserver, 4L).onRefresh()
        // With 3 unlocked, the toast count stays at 2 and the unlock dialog opens instead.
        assertEquals(2, ShadowToast.shownToastCount())
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(activity.getString(R.string.bonus_unlock_title), dialog.titleText)
    }
}
