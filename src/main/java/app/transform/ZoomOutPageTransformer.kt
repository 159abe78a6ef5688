/*
 * ViewPager animation: pages left of centre show normally, pages right of centre stay in place
 * while fading and shrinking, and offscreen pages are hidden.
 */
package app.transform

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth: Int = view.width
        when {
            position < -1 ->
                view.alpha = 0f

            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }

            position <= 1 -> {
                view.alpha = 1 - position
                // Cancels the normal slide, so the incoming page sits beneath the current one.
                view.translationX = pageWidth * -position
                val MIN_SCALE = 0.75f
                // Linear from 1 at position 0 to 0.75 at 1; at 0.5 it gives 0.75 + 0.25 * 0.5 =
                // 0.875.
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }

            else -> {
                view.alpha = 0f
            }
        }
    }
}
