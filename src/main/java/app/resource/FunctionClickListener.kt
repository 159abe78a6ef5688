package app.resource

import cn.pedant.SweetAlert.SweetAlertDialog
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener

/**
 * The function parameter is not stored or called.
 */
internal class FunctionClickListener(function: (SweetAlertDialog) -> Unit) : OnSweetClickListener {

    // Always dismisses the clicked dialog, whatever function was passed
    override fun onClick(dialog: SweetAlertDialog) {
        DismissDialogFunction.invoke(dialog)
    }

}
