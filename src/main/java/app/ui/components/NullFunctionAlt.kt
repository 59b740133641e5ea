package app.ui.components

/** Function that ignores its argument and returns null. */
object NullFunctionAlt : (Any?) -> Any? {
    /**
     * A stateless object, so every use shares one instance and the argument is never read.
     */
    override fun invoke(p1: Any?): Any? = null
}
