package app.ui.components

/** Function that ignores its argument and returns null. */
object NullFunction : (Any?) -> Any? {
    /**
     * Always returns null, whether or not the argument is null.
     */
    override fun invoke(p1: Any?): Any? = null
}
