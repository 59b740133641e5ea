/*
 * A shared function object that ignores its argument and returns null.
 */
package app.badge

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
