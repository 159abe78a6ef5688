/*
 * Scrolls the category list back to its first item whenever the adapter reports moved items; the
 * other change callbacks keep their default empty bodies.
 */
package category

import androidx.recyclerview.widget.RecyclerView
import com.soldabex.wallpapers.view.activity.category.CategoryActivity

class ScrollToTopObserver(
    private val activity: CategoryActivity
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        activity.binding.rvCategory.scrollToPosition(0)
    }
}
