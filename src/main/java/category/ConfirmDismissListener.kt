/*
 * Dismisses, with animation, the dialog it was built with when that dialog's confirm button is
 * pressed.
 */
package category

import cn.pedant.SweetAlert.SweetAlertDialog

class ConfirmDismissListener(
    private val dialog: SweetAlertDialog
) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetDialog: SweetAlertDialog) {
        dialog.dismissWithAnimation()
    }
}
