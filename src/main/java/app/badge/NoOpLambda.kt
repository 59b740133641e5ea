/*
 * A single shared one-argument function that ignores its input and always returns null.
 */
package app.badge

internal object NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
