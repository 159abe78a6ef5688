/*
 * Turns a swipe-to-refresh gesture into a new wallpaper load; each swipe starts another collection
 * in the view model.
 */
package app.wallpapers.allwallpapers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val allWallpapersFragment: AllWallpapersFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        AllWallpapersFragment.requireViewModel(allWallpapersFragment).getAllWallpapers()
    }

}
