/*
 * A one-argument function that ignores its input and always returns null, shared via the companion
 * instance.
 */
package app.ui.table

class NoOpFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        val instance: NoOpFunction = NoOpFunction()
    }
}
