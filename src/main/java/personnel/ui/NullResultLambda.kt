package personnel.ui

// Ignores its argument and always yields null.
object NullResultLambda : (Any?) -> Any? {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    override fun invoke(input: Any?): Any? {
        return null
    }
}
