/*
 * Opens the AboutLibraries screen, which lists the app's libraries with their licenses and
 * versions and has search and an edge-to-edge layout. It gets the fields of R.string so it can
 * read library entries from the app's string resources, and auto-detection adds the libraries it
 * finds.
 */
package app.about

import android.view.View
import com.soldabex.wallpapers.R
import com.mikepenz.aboutlibraries.LibsBuilder

class OpenLibrariesListener(private val fragment: AboutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        LibsBuilder()
            .withFields(R.string::class.java.fields)
            .withAutoDetect(true)
            .withLicenseShown(true)
            .withVersionShown(true)
            .withActivityTitle(fragment.requireContext().getString(R.string.about_libraries_activity_title))
            .withAboutDescription(fragment.requireContext().getString(R.string.about_libraries_activity_body))
            .withEdgeToEdge(true)
            .withSearchEnabled(true)
            .start(fragment.requireContext())
    }
}
