/*
 * Contract for views that accept a callback receiving top and bottom system inset values.
 */
package app.insets

interface OnSystemInsetsChangedListener {
    fun setOnSystemInsetsChangedListener(listener: ((top: Int, bottom: Int) -> Unit))
}
