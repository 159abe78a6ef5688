/*
 * Reacts to connectivity changes for the category screen. A true value shows an error dialog
 * asking the user to check the connection. A false value reloads the category's wallpapers through
 * the activity's view model, or shows a toast when the activity has no category URL.
 */
package category

import android.util.Log
import android.widget.Toast
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import androidx.lifecycle.Observer

class ConnectivityObserver(
    private val activity: CategoryActivity
) : Observer<Boolean> {

    override fun onChanged(isDisconnect: Boolean) {

        if (isDisconnect) {

            Log.d("TestLOG", "INTERNET IS DISCONNECTED")

            // DARK_STYLE is a static flag on the dialog class, so it also styles every dialog
            // created later anywhere in the app.
            SweetAlertDialog.DARK_STYLE = true

            val dialog =
                SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)

            dialog.setTitle(activity.getString(R.string.error_message))

            dialog.setContentText(activity.getString(R.string.check_internet_connection))

            // The listener holds this same dialog, so pressing confirm dismisses it with
            // animation.
            dialog.setConfirmClickListener(ConfirmDismissListener(dialog))

            dialog.show()

        } else {
            Log.d("TestLOG", "INTERNET IS Connected")

            initData()

        }
    }

    private fun initData() {
        Log.d("TestLOG", "initData")
        // The URL is read from the activity at each reconnection, so whatever value it holds at
        // that moment is used.
        activity.categoryUrl?.let {
            Log.d("TestLOG", "category url " + it)
            activity.viewModel.loadWallpapers(it)
        } ?: run {
            Toast.makeText(
                activity,
                activity.getString(R.string.error_message), Toast.LENGTH_LONG
            ).show()
        }
    }
}
