/*
 * Scrolls the bonus list to its first item whenever the adapter reports moved items; other change
 * kinds do not scroll.
 */
package bonus

import androidx.recyclerview.widget.RecyclerView
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity

class ScrollToTopObserver(private val activity: BonusActivity) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        activity.binding.apply { rvCategory.scrollToPosition(0) }
    }
}
