/*
 * Handles the confirm click of a rate-us dialog and logs an event first. With no rating bar, or
 * with a high rating, it stores a flag and opens the app market. With a lower rating it opens a
 * second dialog that offers feedback instead. The first two paths need a non-null editor.
 */
package app.resource

import app.about.openAppMarket
import app.about.sendFeedback
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.RatingBar
import com.soldabex.wallpapers.R
import cn.pedant.SweetAlert.SweetAlertDialog
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener

internal class RateUsClickListener(
    private val ratingBar: RatingBar?,
    private val context: Context,
    private val editor: SharedPreferences.Editor?,
    private val dialog: SweetAlertDialog,
    private val view: View
) : OnSweetClickListener {

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        Analytics.firebaseAnalytics?.logEvent("rate_us", null)
        if (ratingBar == null) {
            // If we have no rating bar we skip implicit evaluation
            editor!!.putBoolean("dontshowagain", true)
            editor.commit()
            context.openAppMarket()
            dialog.dismissWithAnimation()
        } else if (ratingBar.rating >= 4) {
            Analytics.firebaseAnalytics?.logEvent("EVENT_RATE_US_HIGH_EVALUATION", null)
            editor!!.putBoolean("dontshowagain", true)
            editor.commit()
            context.openAppMarket()
            dialog.dismissWithAnimation()
        } else {
            Analytics.firebaseAnalytics?.logEvent("EVENT_RATE_US_LOW_EVALUATION", null)
            // This is a static flag on the dialog class, and it stays set for dialogs created
            // afterwards.
            SweetAlertDialog.DARK_STYLE = true
            val feedbackDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            feedbackDialog.setTitle(context.getString(R.string.rate_feedback_title))
            feedbackDialog.setContentText(context.getString(R.string.rate_feedback_message))
            feedbackDialog.setConfirmButton(
                context.getString(R.string.rate_feedback_confirm),
                object : OnSweetClickListener {
                    override fun onClick(clickedDialog: SweetAlertDialog) {
                        sendFeedback(view.context)
                        clickedDialog.dismissWithAnimation()
                        // Closes both the feedback dialog and the original rate dialog; the cancel
                        // button below closes the same two through DismissDialogClickListener.
                        sweetAlertDialog.dismissWithAnimation()
                    }
                }
            )
            feedbackDialog.setCancelButton(cn.pedant.SweetAlert.R.string.dialog_cancel, DismissDialogClickListener(sweetAlertDialog))
            feedbackDialog.show()
        }
    }
}
