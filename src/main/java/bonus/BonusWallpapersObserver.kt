/*
 * Renders the bonus wallpaper load state: loading shows the refresh spinner, success stops it and
 * pushes the list into the adapter through a computed diff, failure stops it, hides the list and
 * toasts the error.
 */
package bonus

import android.view.View
import android.widget.Toast
import app.resource.Result
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil

class BonusWallpapersObserver(private val activity: BonusActivity) : Observer<Result<List<Wallpaper>>> {

    override fun onChanged(result: Result<List<Wallpaper>>) {
        when (result) {
            is Result.Loading ->
                activity.binding.swipeRefreshLayout.isRefreshing = true
            is Result.Success -> {
                activity.binding.swipeRefreshLayout.isRefreshing = false

                // An empty success is reported as a decoding error and leaves the current list and
                // visibility unchanged.
                if (result.data.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.dataDecodingError), Toast.LENGTH_LONG).show()
                } else {
                    activity.binding.rvCategory.visibility = View.VISIBLE

                    // A separate copy, so the diff compares the adapter's old list with new
                    // contents.
                    val newList = ArrayList<Wallpaper>()
                    newList.addAll(result.data)

                    // The diff is computed first, then the adapter list is replaced before
                    // dispatch, so notified positions match the new list.
                    DiffUtil.calculateDiff(activity.recyclerViewAdapter.WallpaperDiffCallback(activity.recyclerViewAdapter.wallpapersList, newList))
                        .apply { activity.recyclerViewAdapter.wallpapersList = newList }
                        .dispatchUpdatesTo(activity.recyclerViewAdapter)
                }
            }
            is Result.Failure -> {
                activity.binding.swipeRefreshLayout.isRefreshing = false
                activity.binding.rvCategory.visibility = View.GONE
                Toast.makeText(activity, result.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
