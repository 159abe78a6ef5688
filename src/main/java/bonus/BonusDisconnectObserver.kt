/*
 * Handles the bonus screen's disconnect flag: true shows a dark error dialog asking to turn on
 * internet, false reloads bonus wallpapers for the current unlocked count and refreshes the
 * screen.
 */
package bonus

import androidx.lifecycle.Observer
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity

class BonusDisconnectObserver(private val activity: BonusActivity) : Observer<Boolean> {
    override fun onChanged(isDisconnect: Boolean) {
        if (isDisconnect) {
            // A class-level flag, so dialogs created afterwards anywhere also use the dark style.
            SweetAlertDialog.DARK_STYLE = true
            val dialog = SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
            dialog.setTitle(activity.getString(R.string.titleTurnOnInternet))
            dialog.setContentText(activity.getString(R.string.internetConnectionFailedMessage))
            dialog.setConfirmClickListener(DismissDialogClickListener(dialog))
            dialog.show()

        } else {
            activity.viewModel.loadBonus(activity.unlockedCount)
            activity.refreshBonus()
        }
    }
}
