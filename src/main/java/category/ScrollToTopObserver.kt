package category

import androidx.recyclerview.widget.RecyclerView
import com.soldabex.wallpapers.view.activity.category.CategoryActivity

class ScrollToTopObserver(
    private val activity: CategoryActivity
) : RecyclerView.g() {

    override fun d(positionStart: Int, itemCount: Int, toPosition: Int) {
        // Any item move jumps the list back to the first position.
        activity.binding.rvCategory.i0(0)
    }
}
