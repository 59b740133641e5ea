/*
 * Singleton one-argument function that discards its input and returns null.
 */
package ui.data

object NullLambdaTwo : (Any?) -> Any? {
    override fun invoke(it: Any?) = null
}
