package patrol

/**
 * Function that ignores its argument and always returns null.
 */
object NullReturningLambda : (Any?) -> Any? {
    /**
     * Any argument, including null, is discarded; the result is always null.
     */
    override fun invoke(p: Any?): Any? = null
}
