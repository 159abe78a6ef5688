/*
 * Renders each state of the category list. Loading shows the refresh spinner. Success stops the
 * spinner, hides the snackbar, and then either shows an empty-list dialog or fills the adapter
 * with a shuffled copy of the data. Failure stops the spinner and hides the list.
 */
package category

import android.util.Log
import android.view.View
import app.resource.Result
import cn.pedant.SweetAlert.SweetAlertDialog
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import java.util.ArrayList
import java.util.Collections
import androidx.lifecycle.Observer

class WallpapersObserver(
    private val activity: CategoryActivity
) : Observer<Result<List<Wallpaper>>> {

    override fun onChanged(result: Result<List<Wallpaper>>) {

        when (result) {

            is Result.Loading -> {

                Log.d("TestLOG", "Processing data Loading")

                activity.binding.swipeRefreshLayout.run {
                    // The spinner stays on until a Success or Failure arrives here, or until the
                    // refresh listener's delayed reset runs.
                    isRefreshing = true
                }
            }

            is Result.Success -> {

                Log.d("TestLOG", "Processing data Success size list in activity is " + result.data.size)

                activity.binding.swipeRefreshLayout.run {
                    isRefreshing = false
                }

                // hide the message bar
                activity.snackBarMsg.dismiss()

                // An empty list leaves the recycler's visibility unchanged, so if a Failure hid it
                // earlier, it stays hidden behind the dialog.
                if (result.data.isEmpty()) {

                    val emptyMessage =
                        activity.getString(R.string.list_is_empty)

                    // DARK_STYLE is a static flag on the dialog class, so setting it here also
                    // affects later dialogs.
                    SweetAlertDialog.DARK_STYLE = true

                    val dialog = SweetAlertDialog(
                        activity,
                        SweetAlertDialog.ERROR_TYPE
                    )

                    dialog.setTitle(activity.getString(R.string.error_message))

                    dialog.setContentText(emptyMessage)

                    dialog.setConfirmClickListener(ListEmptyDismissListener(dialog))

                    dialog.show()

                } else {

                    // Made visible again here because a Failure sets it to GONE.
                    activity.binding.rvCategory.visibility = View.VISIBLE

                    // Copying into a new list means the shuffle does not reorder the list held
                    // inside the Result.
                    val list = ArrayList<Wallpaper>()
                    list.addAll(result.data)

                    // Each Success gets a fresh random order, so reloading the same three
                    // wallpapers can show them as 2, 0, 1 one time and 1, 2, 0 the next.
                    Collections.shuffle(list)

                    activity.recyclerViewAdapter.updateWallpapers(list)

                }
            }

            is Result.Failure -> {

                Log.d("TestLOG", "Processing data failure " + result.errorMessage)

                activity.binding.swipeRefreshLayout.run {
                    isRefreshing = false
                }

                // Hiding the list leaves the adapter's previous items in place; the next non-empty
                // Success replaces them and makes the list visible again.
                activity.binding.rvCategory.visibility = View.GONE
            }
        }
    }
}
