/*
 * A shared function object that ignores its argument and returns null.
 */
package ui.data

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = null
}
