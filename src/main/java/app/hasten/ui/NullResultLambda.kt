/*
 * A function object that discards its input and always returns null.
 */
package app.hasten.ui

internal object NullResultLambda : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = null
}
