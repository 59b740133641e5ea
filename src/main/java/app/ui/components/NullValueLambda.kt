package app.ui.components

/**
 * Shared single-argument function that ignores its input and always returns null.
 */
internal class NullValueLambda : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: NullValueLambda = NullValueLambda()
    }
}
