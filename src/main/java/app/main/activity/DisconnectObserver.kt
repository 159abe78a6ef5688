/*
 * Shows a red no-internet snackbar on MainActivity while the observed value is true, and dismisses
 * it otherwise.
 */
package app.main.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.view.activity.main.MainActivity

class DisconnectObserver(private val mainActivity: MainActivity) : Observer<Boolean> {

    override fun onChanged(disconnect: Boolean?) {
        if (disconnect == true) {
            // snackBarMsg is read only after initSnackBar runs. A false or null value only
            // dismisses the snackbar.
            mainActivity.initSnackBar()
            val snackbar = mainActivity.snackBarMsg
            snackbar.setText(mainActivity.getString(R.string.label_no_internet))
            snackbar.view.setBackgroundColor(ContextCompat.getColor(mainActivity, android.R.color.holo_red_dark))
            snackbar.show()
        } else {
            mainActivity.snackBarMsg.dismiss()
        }
    }
}
