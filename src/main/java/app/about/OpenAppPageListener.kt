/*
 * On click, calls openAppMarket on the fragment's context. requireContext throws if the fragment
 * is not attached.
 */
package app.about

import android.view.View

class OpenAppPageListener(private val fragment: AboutDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireContext().openAppMarket()
    }
}
