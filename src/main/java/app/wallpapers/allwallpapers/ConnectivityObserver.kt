/*
 * Starts a wallpaper load through the fragment's view model whenever the observed network value is
 * false.
 */
package app.wallpapers.allwallpapers

import android.util.Log
import androidx.lifecycle.Observer

class ConnectivityObserver(private val allWallpapersFragment: AllWallpapersFragment) : Observer<Boolean> {

    override fun onChanged(isOffline: Boolean) {

        if (!isOffline) {
            Log.d("MYNEW_TAG", "is connected")

            AllWallpapersFragment.requireViewModel(allWallpapersFragment).getAllWallpapers()
        }

    }
}
