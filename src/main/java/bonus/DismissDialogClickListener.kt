/*
 * Dialog button handler that only closes its dialog with animation.
 */
package bonus

import cn.pedant.SweetAlert.SweetAlertDialog

class DismissDialogClickListener(private val dialog: SweetAlertDialog) :
    SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        dialog.dismissWithAnimation()
    }
}
