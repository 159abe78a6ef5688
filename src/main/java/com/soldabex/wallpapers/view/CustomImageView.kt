package com.soldabex.wallpapers.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CustomImageView(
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
         * For example, with a 1080 px width: 540 * 960 / 540 = 960 px. The integer division
         * truncates.
         */
        private val CUSTOM_HEIGHT = HALF_SCREEN_WIDTH * 960 / 540
    }

    /**
     * Keeps the given width and uses half the screen width, scaled by 960/540, as the height
     * */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored, so parent constraints never limit the height.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        setMeasuredDimension(widthSize, CUSTOM_HEIGHT)
    }
}
