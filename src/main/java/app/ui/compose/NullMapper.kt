/*
 * Returns null for every argument, including null itself.
 */
package app.ui.compose

object NullMapper : Function1<Any?, Any?> {
    override fun invoke(manager: Any?): Any? = null
}
