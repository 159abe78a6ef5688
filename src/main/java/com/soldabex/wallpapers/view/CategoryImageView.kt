package com.soldabex.wallpapers.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CategoryImageView(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatImageView(context, attributeSet) {

    companion object {
        /**
         * This is read once per process from the system display, so later rotation or resizing
         * does not change it.
         */
        private val HALF_SCREEN_WIDTH = Resources.getSystem().displayMetrics.widthPixels / 2
        /**
         * For example, with a 1080 px width: 540 * 1080 / 960 = 607 px. The integer division
         * truncates.
         */
        private val CATEGORY_HEIGHT = HALF_SCREEN_WIDTH * 1080 / 960
    }

    /**
     * Keeps the given width and uses half the screen width, scaled by 1080/960, as the height
     * */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored, so parent constraints never limit the height.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthSize, CATEGORY_HEIGHT)
    }

}
