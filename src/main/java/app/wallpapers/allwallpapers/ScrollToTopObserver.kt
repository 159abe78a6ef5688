package app.wallpapers.allwallpapers

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the list back to the first item whenever the adapter reports moved items.
 */
class ScrollToTopObserver(private val allWallpapersFragment: AllWallpapersFragment) :
    RecyclerView.AdapterDataObserver() {

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Go back to the first item when items are moved.
        allWallpapersFragment.binding.recyclerViewListWallpapers.scrollToPosition(0)
    }
}
