/*
 * A singleton function object that ignores its argument and always returns null.
 */
package report.ui

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
