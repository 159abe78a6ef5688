/*
 * On click, calls the sendMail extension on the fragment's context. requireContext throws if the
 * fragment is not attached.
 */
package app.about

import android.view.View

class SendMailListener(private val fragment: AboutDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireContext().sendMail()
    }
}
