package app.wallpapers.allwallpapers

import android.util.Log
import androidx.lifecycle.Observer

/**
 * Reloads wallpapers each time the activity reports that the device is online; offline updates do
 * nothing.
 */
class ConnectivityObserver(private val allWallpapersFragment: AllWallpapersFragment) : Observer<Any?> {

    override fun onChanged(isOffline: Any?) {

        // The cast throws if the value is null or not a Boolean.
        if (!(isOffline as Boolean)) {
            Log.d("MYNEW_TAG", "is connected")

            AllWallpapersFragment.requireViewModel(allWallpapersFragment).getAllWallpapers()
        }

    }
}
