/*
 * Shows the wallpaper categories in a vertical list backed by CategoryViewModel.
 * CategoryListObserver copies each list the view model emits into the adapter and stops the
 * refresh spinner. Pulling to refresh rebuilds the list and assigns it to the LiveData, which
 * sends it back through that same observer.
 */
package app.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldabex.wallpapers.databinding.FragmentCategoryBinding
import app.wallpaper.category.CategoryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryFragment : Fragment() {

    lateinit var binding: FragmentCategoryBinding
    /**
     * Created once per fragment instance and attached again to each new view; CategoryListObserver
     * changes its category list in place.
     */
    val adapter: CategoryAdapter = CategoryAdapter(arrayListOf())
    private val viewModel by viewModel<CategoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvCategory.run {
            adapter = this@CategoryFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
        }
        // The adapter is attached before observing because LiveData delivers the list set in the
        // view model's init as soon as the view lifecycle starts.
        viewModel.categories.observe(viewLifecycleOwner, CategoryListObserver(this))
        binding.refreshCategory.setOnRefreshListener {
            viewModel.categories.value = viewModel.loadCategories()
        }
    }

    companion object {
        const val PLACEHOLDER = 0
    }
}
