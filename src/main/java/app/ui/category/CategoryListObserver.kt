/*
 * Applies each categories emission to the category screen, and both branches stop the refresh
 * spinner. A non-empty list replaces the adapter's contents. An empty list leaves the current
 * contents as they are and shows an error toast.
 */
package app.ui.category

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.WallpaperCategory

class CategoryListObserver(private val fragment: CategoryFragment) : Observer<ArrayList<WallpaperCategory>> {
    override fun onChanged(categoryList: ArrayList<WallpaperCategory>) {
        if (categoryList.isNotEmpty()) {
            fragment.binding.refreshCategory.isRefreshing = false
            fragment.adapter.apply {
                category.clear()
                category.addAll(categoryList)
                // The whole list is replaced, so the adapter is told that the entire data set
                // changed.
                notifyDataSetChanged()
            }
            Log.d("SHerbet", "updateCategoryList ${fragment.adapter.category.size}")
        } else {
            fragment.binding.refreshCategory.isRefreshing = false
            Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
        }
    }
}
