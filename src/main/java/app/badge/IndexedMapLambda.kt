package app.badge

class IndexedMapLambda(
    val items: List<Any?>,
    val kind: Int,
    val transform: (Any?) -> Any?
) : (Int) -> Any? {
    // Every kind applies the transform to the item at the given index.
    override fun invoke(index: Int): Any? = transform(items[index])
}
