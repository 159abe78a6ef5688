/*
 * Shows wallpaper categories in a RecyclerView, one row per entry of the category list, each with
 * a Glide-loaded image and a name. Binding attaches a CategoryImageListener that carries this
 * adapter, the holder and the position. When the image request succeeds or fails, that listener
 * decides what a tap on the row does, so clicks are wired by load outcome rather than here.
 */
package app.wallpaper.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.WallpaperCategory
import com.soldabex.wallpapers.util.resetItemView
import com.soldabex.wallpapers.util.shimmerPlaceholder

class CategoryAdapter(val category: ArrayList<WallpaperCategory>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Finds the three views once, when the holder is created, so each bind only sets their
     * contents.
     */
    inner class CategoryViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val root: RelativeLayout = itemView.findViewById(R.id.relative_root)
        val categoryImage: ImageView = itemView.findViewById(R.id.category_image)
        val categoryName: TextView = itemView.findViewById(R.id.category_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.category_item, parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        with(holder) {
            // Called on every bind, before the new request, because the holder may be reused from
            // another position.
            resetItemView(itemView)
            val request =
                Glide.with(itemView.context).load(category[position].uriImageCategory)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(CategoryImageListener(this@CategoryAdapter, this, position))
            request.placeholder(shimmerPlaceholder(itemView.context)).into(categoryImage)
            categoryName.text = category[position].categoryName
        }
    }
    override fun getItemCount(): Int = category.size

}
