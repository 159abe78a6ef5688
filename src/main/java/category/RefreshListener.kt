/*
 * Handles a pull-to-refresh on the category screen by reloading the fixed category URL through the
 * view model. It also schedules a check that turns the spinner off after 5000 ms if no result has
 * already done so.
 */
package category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soldabex.wallpapers.view.activity.category.CategoryActivity

class RefreshListener(
    private val activity: CategoryActivity,
    private val categoryUrl: String
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.viewModel.loadWallpapers(categoryUrl)

        val swipeRefreshLayout = activity.binding.swipeRefreshLayout

        // stop the spinner after five seconds if it is still showing
        swipeRefreshLayout.postDelayed(
            ResetRefreshRunnable(swipeRefreshLayout),
            5000L
        )
    }

    /**
     * It only clears the flag while refreshing is still on, because a Success or Failure result
     * normally turns it off first.
     */
    private class ResetRefreshRunnable(private val layout: SwipeRefreshLayout): Runnable {
        override fun run() {
            if (layout.isRefreshing)
                layout.isRefreshing = false
        }
    }
}
