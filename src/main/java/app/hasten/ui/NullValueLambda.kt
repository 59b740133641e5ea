/*
 * A function object that ignores the value given and always returns null.
 */
package app.hasten.ui

internal object NullValueLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
