/*
 * Fetches the element at the given index and returns the transform applied to it; every kind value
 * takes this same path.
 */
package app.zone.ui

class ListItemMapper(private val items: List<*>, private val kind: Int, private val transform: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return when (kind) {
            0 -> transform(items[p1])
            1 -> transform(items[p1])
            2 -> transform(items[p1])
            else -> transform(items[p1])
        }
    }
}
