/*
 * Frame layout that splits system window insets between a listener and its own padding. The top
 * inset always goes to the listener, and the bottom inset goes either to the listener or to
 * padding.
 */
package com.soldabex.wallpapers.util.kitkat

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import app.insets.InsetsListenerStub
import app.insets.OnSystemInsetsChangedListener

/**
 * Container view that intercepts system windows insets and propagates them down its view tree.
 */
class KitkatTransparentSystemBarsFrame(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, -1), OnSystemInsetsChangedListener {
    private var onSystemInsetsChangedListener: (Int, Int) -> Unit = InsetsListenerStub

    override fun setOnSystemInsetsChangedListener(listener: (top: Int, bottom: Int) -> Unit) {
        onSystemInsetsChangedListener = listener
    }

    override fun fitSystemWindows(insets: Rect?): Boolean {
        if (insets != null) {
            val top = insets.top
            val bottom = insets.bottom

            val topPadding = 0
            val heightPercent =
                bottom.toDouble() / resources.displayMetrics.heightPixels.toDouble()
            // A bottom inset over a quarter of the display height counts as multi-window; for
            // example, with 2000 px height, 600 px gives 0.3 and is padded here, while 120 px
            // gives 0.06 and is passed to the listener.
            val isInMultiWindowMode = heightPercent > 0.25
            val bottomCallback = if (isInMultiWindowMode) 0 else bottom
            val bottomPadding = if (isInMultiWindowMode) bottom else 0
            onSystemInsetsChangedListener(top, bottomCallback)
            // Top and sides are zeroed here, so only the multi-window bottom inset becomes
            // padding.
            return super.fitSystemWindows(Rect(topPadding, 0, 0, bottomPadding))
        }

        return false
    }
}
