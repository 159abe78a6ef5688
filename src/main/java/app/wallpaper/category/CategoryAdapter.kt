package app.wallpaper.category

import android.graphics.Color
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
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * Binds each category to a tile; the listener is swapped once its image has loaded or failed.
 */
class CategoryAdapter(val category: ArrayList<WallpaperCategory>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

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
            // Resets the item view before it is rebound, because holders are recycled.
            k.p.b0.a.L(itemView)
            val request =
                Glide.with(itemView.context).load(category[position].uriImageCategory)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(CategoryImageListener(this@CategoryAdapter, this, position))
            // A fresh shimmer per bind shows while the image loads and is replaced by the
            // crossfade.
            val shimmerDrawable = ShimmerDrawable()
            shimmerDrawable.setShimmer(Shimmer.ColorHighlightBuilder()
                .setBaseColor(Color.parseColor("#473F3F"))
                .setHighlightColor(Color.parseColor("#776A6A"))
                .setDuration(1500)
                .setBaseAlpha(0.7f)
                .setHighlightAlpha(0.6f)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .build())
            // The placeholder must be set before into(), which starts the request.
            request.placeholder(shimmerDrawable).into(categoryImage)
            categoryName.text = category[position].categoryName
        }
    }
    override fun getItemCount(): Int = category.size

}
