/*
 * Handles a tap on a category row whose image loaded, opening a screen for that category. The
 * category is read from the adapter list at the image listener's captured position. Its URL array
 * and name are passed as extras under "recycler_array_url" and "category_name".
 */
package app.wallpaper.category

import android.content.Intent
import android.view.View

import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
import com.soldabex.wallpapers.view.activity.category.CategoryActivity

class CategoryClickListener(
    private val parent: CategoryImageListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The "Bonus" category opens its own screen
        if (parent.adapter
                .category[parent.position]
                .categoryName != "Bonus"
        ) {
            val intent = Intent(parent.holder.itemView.context, CategoryActivity::class.java)
            intent.putExtra(
                "recycler_array_url",
                parent.adapter.category[parent.position].arrayUrl
            )
            intent.putExtra(
                "category_name",
                parent.adapter.category[parent.position].categoryName
            )
            parent.holder.itemView.context
                .startActivity(intent)
        } else {
            // Same extras as the other branch; only the target activity differs, so a key change
            // must be made in both.
            val intent = Intent(parent.holder.itemView.context, BonusActivity::class.java)
            intent.putExtra(
                "recycler_array_url",
                parent.adapter.category[parent.position].arrayUrl
            )
            intent.putExtra(
                "category_name",
                parent.adapter.category[parent.position].categoryName
            )
            parent.holder.itemView.context
                .startActivity(intent)
        }
    }

}
