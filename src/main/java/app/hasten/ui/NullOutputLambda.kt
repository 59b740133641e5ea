/*
 * A function object that ignores its argument and always returns null.
 */
package app.hasten.ui

internal object NullOutputLambda : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = null
}
