/*
 * Asks in a warning dialog whether to set the wallpaper. Confirming closes the dialog and the
 * bottom sheet, then passes the activity's wallpaper URL to the view model's setWallpaper.
 */
package app.wallpaper.activity

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.wallpaper.WallpaperActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetWallpaperClickListener(
        private val activity: WallpaperActivity,
        private val bottomSheet: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flag is set on the class, not on this dialog, so it stays true after this click.
        SweetAlertDialog.DARK_STYLE = true
        val dialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
        with(dialog) {
            setTitle(activity.getString(R.string.label_set_as))
            setContentText(activity.getString(R.string.msg_set_as))
            // The confirm work runs in a coroutine on the main thread, so the dismissals and the
            // toast happen there. It waits 100 ms after closing both before reading the URL.
            setConfirmButton(activity.getString(R.string.home_screen), SweetAlertDialog.OnSweetClickListener { GlobalScope.launch(Dispatchers.Main) {
                dismissWithAnimation()
                bottomSheet.dismiss()
                delay(100)
                val url = activity.wallpaperUrl
                when (url) {
                    // A null wallpaperUrl only shows an error toast, and no wallpaper is set.
                    null -> Toast.makeText(activity, activity.getString(R.string.label_error_load), Toast.LENGTH_LONG).show()
                    else -> {
                        val wallpaper = Wallpaper(imageUrl = url)
                        activity.viewModel.run {
                            // setWallpaper suspends, so it is launched in the view model's own
                            // scope.
                            viewModelScope.launch { setWallpaper(wallpaper, activity) }
                        }
                    }
                }
            }
            })
            setCancelButton(activity.getString(cn.pedant.SweetAlert.R.string.dialog_cancel), CancelDismissListener(dialog))
        }
        dialog.show()
    }

}
