package app.ui.member

class ListItemMapper(
    private val items: List<Any?>,
    // Shared by several call sites; every variant maps the same way.
    private val variant: Int,
    private val method: (Any?) -> Any?
) : (Int) -> Any? {
    /**
     * The index must lie within items, else IndexOutOfBoundsException is thrown.
     */
    override fun invoke(p1: Int): Any? {
        return method.invoke(items[p1])
    }
}
