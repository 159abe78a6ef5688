package app.resource

import app.about.openAppMarket
import app.about.sendFeedback
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.RatingBar
import cn.pedant.SweetAlert.R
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
        // This event is logged on every click, before the rating branch adds its own event.
        Analytics.firebaseAnalytics?.logEvent("rate_us", null)
        if (ratingBar == null) {
            // If we have no rating bar we skip implicit evaluation
            editor!!.putBoolean("dontshowagain", true)
            // commit() writes synchronously, so the flag is stored before the dialog is dismissed.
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
            // This sets a static flag, so it also affects SweetAlertDialog instances created
            // later.
            SweetAlertDialog.DARK_STYLE = true
            val feedbackDialog = SweetAlertDialog(context, 3)
            feedbackDialog.setTitle(context.getString(2131887651))
            feedbackDialog.setContentText(context.getString(2131887649))
            feedbackDialog.setConfirmButton(
                context.getString(2131887650),
                object : OnSweetClickListener {
                    override fun onClick(sweetAlertDialog22: SweetAlertDialog) {
                        sendFeedback(view.context)
                        sweetAlertDialog22.dismissWithAnimation()
                        // Both the feedback dialog and the dialog that was clicked are closed.
                        sweetAlertDialog.dismissWithAnimation()
                    }
                }
            )
            // Cancel also closes both dialogs, but "dontshowagain" is left unset.
            feedbackDialog.setCancelButton(R.string.dialog_cancel, DismissDialogClickListener(sweetAlertDialog))
            feedbackDialog.show()
        }
    }
}
