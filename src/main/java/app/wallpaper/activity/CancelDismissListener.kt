/*
 * Cancel handler that closes the dialog captured at construction with its animation.
 */
package app.wallpaper.activity

import cn.pedant.SweetAlert.SweetAlertDialog

class CancelDismissListener(private val dialog: SweetAlertDialog) : SweetAlertDialog.OnSweetClickListener {

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        dialog.dismissWithAnimation()
    }

}
