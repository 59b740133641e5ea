/*
 * Function object that ignores its argument and always returns null.
 */
package ui.order

object NullLambda : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = null
}
