/*
 * Handles pull-to-refresh on the favourites screen: it asks the view model to reload favourites
 * and, 5 s later, stops the spinner if it is still running.
 */
package app.favourite.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FavouritesRefreshListener(private val fragment: FavouritesFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val swipe = fragment.binding.swipeRefreshLayoutFragment
        fragment.viewModel.loadFavWallpapers()
        swipe.postDelayed({
            if (swipe.isRefreshing) {
                swipe.isRefreshing = false
            }
        }, 5000)
    }
}
