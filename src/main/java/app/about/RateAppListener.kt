/*
 * On click, builds and shows a dark SweetAlertDialog that holds a rating bar and has rate-now,
 * later and not-interested buttons. The confirm and neutral handlers share one editor for the
 * "rate_app" preferences, and the later button only dismisses the dialog.
 */
package app.about

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import app.resource.DismissDialogFunction
import app.resource.FunctionClickListener
import app.resource.RateUsClickListener
import app.resource.ResetLaunchCountListener

class RateAppListener(private val fragment: AboutDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val context : Context = fragment.requireContext()
        val prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val inflater = LayoutInflater.from(context)
        // This is inflated with no parent because the dialog takes it as its custom view. The
        // rating bar is found in it first so it can be passed to the confirm handler.
        val ratingView = inflater.inflate(R.layout.rate_item, null)
        val ratingBar = ratingView.findViewById<RatingBar>(R.id.ratingBar)

        // DARK_STYLE is a static flag on the dialog class, so it also applies to every
        // SweetAlertDialog created after this.
        SweetAlertDialog.DARK_STYLE = true
        val dialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
        dialog.setTitle(context.getString(R.string.rate_title))
        // Back presses and taps outside the dialog do not close the prompt.
        dialog.setCancelable(false)
        dialog.setCustomView(ratingView)
        dialog.setCustomImage(context.applicationInfo.icon)
        dialog.setConfirmButton(R.string.rate_now, RateUsClickListener(ratingBar,context,editor,dialog,ratingView))
        dialog.setCancelButton(R.string.rate_later,FunctionClickListener(DismissDialogFunction))
        dialog.setNeutralButton(R.string.not_interested, ResetLaunchCountListener(editor))
        dialog.show()
    }

}
