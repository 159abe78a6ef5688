/*
 * A do-nothing inset callback that ignores both top and bottom values.
 */
package app.insets

object InsetsListenerStub : ((Int, Int) -> Unit) {
    override fun invoke(top: Int, bottom: Int) =Unit
}
