/*
 * Sets the stored launch count to zero and dismisses the clicked dialog; with a null editor
 * nothing is written, but the dialog still closes.
 */
package app.resource

import android.content.SharedPreferences
import cn.pedant.SweetAlert.SweetAlertDialog
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener

internal class ResetLaunchCountListener(private val editor: SharedPreferences.Editor?) : OnSweetClickListener {

    override fun onClick(dialog: SweetAlertDialog) {
        editor?.let {
            it.putLong("launch_count", 0L)
            it.commit()
        }
        dialog.dismissWithAnimation()
    }
}
