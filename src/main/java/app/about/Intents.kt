package app.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soldabex.wallpapers.R

/**
 * Opens this address in whatever app views it, usually a browser.
 */
fun Uri.browse(context: Context) = context.startActivity(Intent(Intent.ACTION_VIEW, this))

/**
 * Opens the app's store page; without a store app the page opens on the web.
 */
fun Context.openAppMarket() = try {
    // The store link is tried first; ActivityNotFoundException from startActivity means no app
    // handles it, so the https page is opened.
    Uri.parse("market://details?id=$packageName").browse(this)
} catch (e: ActivityNotFoundException) {
    // This second call has no catch, so if nothing handles https either, the exception reaches the
    // caller.
    Uri.parse("https://play.google.com/store/apps/details?id=$packageName").browse(this)
}

/**
 * Starts a mail to the developer, with the app's name as its subject.
 */
fun Context.sendMail() = startActivity(
    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
)

fun sendFeedback(context: Context) = context.sendMail()
