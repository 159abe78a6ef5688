/*
 * Checks the category grid on MainActivity: fifteen categories, each with a tile that becomes
 * tappable only after its image has loaded. loaded scrolls a position into view, waits until its
 * root has a click listener, and returns the holder. Tapping a loaded tile starts CategoryActivity
 * with the category's extras, or BonusActivity for the tile at position 6. A failed image load
 * reported through CategoryImageListener makes a tap show an error toast instead of navigating.
 */
package app.ui.category

import app.wallpaper.category.CategoryAdapter
import app.wallpaper.category.CategoryImageListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.TestHost
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import com.soldabex.wallpapers.view.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoryPageTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun tilesOpenTheirCategoryOnceTheirImageLoaded() {
        TestHost.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single()
        assertEquals(15, fragment.adapter.itemCount)
        assertEquals("Nature", fragment.adapter.category[1].categoryName)

        val list = fragment.binding.rvCategory
        // Returns null while the position has no laid-out holder, hence the nullable cast.
        fun tile(position: Int) = list.findViewHolderForAdapterPosition(position) as CategoryAdapter.CategoryViewHolder?
        // A tile becomes tappable once its image, fetched from its host, has arrived.
        fun loaded(position: Int): CategoryAdapter.CategoryViewHolder {
            list.scrollToPosition(position)
            TestHost.settle(10000) { tile(position)?.root?.hasOnClickListeners() == true }
            return tile(position)!!
        }

        loaded(1).root.performClick()
        val category = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, category.component!!.className)
        assertEquals("f7c45bf67f34882fb2ce", category.getStringExtra("recycler_array_url"))
        assertEquals("Nature", category.getStringExtra("category_name"))

        val bonus = loaded(6)
        bonus.root.performClick()
        assertEquals(BonusActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Calls the listener's failure callback directly for the bonus tile at position 6.
        CategoryImageListener(fragment.adapter, bonus, 6).onLoadFailed(null, "image",
            DrawableImageViewTarget(bonus.categoryImage), true)
        bonus.root.performClick()
        // A null here means the tap after the failure started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.unknow_error), ShadowToast.getTextOfLatestToast())
    }
}
