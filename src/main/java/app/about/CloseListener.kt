/*
 * Closes the given about dialog by dismissing its fragment when the toolbar navigation icon is
 * clicked.
 */
package app.about

import android.view.View

class CloseListener(private val fragment: AboutDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
