/*
 * A single stateless function that ignores its argument and returns null.
 */
package app.ui.member

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? = null
}
