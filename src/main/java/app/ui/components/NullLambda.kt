/*
 * A shared function object that ignores its argument and always returns null.
 */
package app.ui.components

object NullLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Nothing? = null
}
