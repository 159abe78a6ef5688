/*
 * On click, parses the developer site address and passes it to browse with the fragment's context.
 */
package app.about

import android.net.Uri
import android.view.View

class DeveloperSiteListener(private val fragment: AboutDialogFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        Uri.parse("https://developer.example").browse(fragment.requireContext())
    }
}
