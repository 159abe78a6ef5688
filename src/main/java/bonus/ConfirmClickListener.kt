/*
 * Confirm handler that closes the dialog with its animation, then passes the activity to
 * BonusActivity's confirmation handling.
 */
package bonus

import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity

class ConfirmClickListener(private val activity: BonusActivity, private val dialog: SweetAlertDialog) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        dialog.dismissWithAnimation()

        BonusActivity.onDialogConfirmed(activity)
    }
}
