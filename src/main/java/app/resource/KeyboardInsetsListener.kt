/*
 * Routes the bottom window inset by its size. A large inset is taken as the keyboard: it stays in
 * the insets passed on to the view, and the callback gets zero. A small inset goes to the
 * callback, and the view gets zero.
 */
package app.resource

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal class KeyboardInsetsListener(
    private val view: View,
    private val listener: (Int, Int) -> Unit
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarTop = insets.systemWindowInsetTop
        var systemBarBottom = insets.systemWindowInsetBottom

        val screenHeight = view.resources.displayMetrics.heightPixels.toDouble()
        // A bottom inset above a quarter of the screen is taken as the open keyboard
        val isKeyboardOpen = (systemBarBottom / screenHeight) > 0.25

        val bottom: Int
        // Example: on a 2000 px screen, a 600 px inset gives 0.3, so it counts as the keyboard;
        // 300 px gives 0.15 and stays a bar.
        if (isKeyboardOpen) {
            bottom = systemBarBottom
            systemBarBottom = 0
        } else {
            bottom = 0
        }

        listener.invoke(systemBarTop, systemBarBottom)
        return ViewCompat.onApplyWindowInsets(
            view,
            insets.replaceSystemWindowInsets(0, 0, 0, bottom)
        )
    }
}
