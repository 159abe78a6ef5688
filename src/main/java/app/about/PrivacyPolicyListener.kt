/*
 * On click, parses the privacy policy address and passes it to browse with the fragment's context.
 */
package app.about

import android.net.Uri
import android.view.View

class PrivacyPolicyListener(private val fragment: AboutDialogFragment): View.OnClickListener {
  override fun onClick(v: View?) {
      Uri.parse("https://developer.example/privacy_policy/").browse(fragment.requireContext())
  }
}
