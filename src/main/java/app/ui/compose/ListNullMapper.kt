/*
 * Maps any item, null included, to null and ignores its argument.
 */
package app.ui.compose

object ListNullMapper : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
