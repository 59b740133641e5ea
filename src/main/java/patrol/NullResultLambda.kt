/*
 * A one-argument function that ignores its input and returns null.
 */
package patrol

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
