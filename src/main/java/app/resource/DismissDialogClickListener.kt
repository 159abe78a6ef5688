/*
 * Closes two dialogs on one click: the dialog whose button fired, then the dialog passed in at
 * construction, each with its animation.
 */
package app.resource

import cn.pedant.SweetAlert.SweetAlertDialog
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener

internal class DismissDialogClickListener(private val dialog: SweetAlertDialog) : OnSweetClickListener {
    override fun onClick(clickedDialog: SweetAlertDialog) {
        clickedDialog.dismissWithAnimation()
        dialog.dismissWithAnimation()
    }
}
