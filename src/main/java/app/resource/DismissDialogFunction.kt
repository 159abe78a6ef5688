/*
 * Lambda that dismisses, with its animation, whatever dialog it receives.
 */
package app.resource

import cn.pedant.SweetAlert.SweetAlertDialog

internal val DismissDialogFunction = { dialog: SweetAlertDialog ->
    dialog.dismissWithAnimation()
}
