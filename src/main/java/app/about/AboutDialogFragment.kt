/*
 * Shows the about screen as a full-screen dialog and gives each button its own small listener
 * class that holds this fragment. onCreate sets the dialog style, onCreateView inflates the
 * binding, onStart stretches the window, and onViewCreated attaches the listeners. binding is
 * assigned in onCreateView, so onViewCreated must run after it or reading binding throws.
 */
package app.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.databinding.DialogAboutAppBinding

class AboutDialogFragment: DialogFragment() {


    lateinit var binding: DialogAboutAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is built, so it goes here in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomFullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAboutAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is ready once the dialog is running, so the full-screen size is set here.
        // When the fragment is not shown as a dialog, dialog is null and this is skipped.
        dialog?.run {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            vToolbarAboutDialog.setNavigationOnClickListener(CloseListener(this@AboutDialogFragment))
            vButtonSendMail.setOnClickListener(SendMailListener(this@AboutDialogFragment))
            vButtonOpenSite.setOnClickListener(DeveloperSiteListener(this@AboutDialogFragment))
            vButtonOpenRate.setOnClickListener(RateAppListener(this@AboutDialogFragment))
            vButtonPrivacy.setOnClickListener(PrivacyPolicyListener(this@AboutDialogFragment))
            vButtonOtherApps.setOnClickListener(OpenAppPageListener(this@AboutDialogFragment))
            vButtonLibraries.setOnClickListener(OpenLibrariesListener(this@AboutDialogFragment))
            appVersion.text = "3.6"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @Volatile
        var instance: AboutDialogFragment? = null

    }


}
