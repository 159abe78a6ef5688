/*
 * Glide request listener that sets how a category row reacts to taps once its image request
 * finishes. A failed load makes the row show an error toast; a successful one installs a
 * CategoryClickListener.
 */
package app.wallpaper.category

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.soldabex.wallpapers.R

class CategoryImageListener(
    val adapter: CategoryAdapter,
    val holder: CategoryAdapter.CategoryViewHolder,
    val position: Int
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Replaces the root's listener, so a row whose image failed cannot open its category.
        holder.root.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                Toast.makeText(
                    holder.itemView.context,
                    holder.itemView.context.getString(R.string.unknow_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        // Returning false lets Glide still update the target itself, for example with an error
        // drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.root.setOnClickListener(CategoryClickListener(this))
        // False keeps Glide's default delivery, so the drawable is still set into the image view
        // with the cross-fade.
        return false
    }
}
