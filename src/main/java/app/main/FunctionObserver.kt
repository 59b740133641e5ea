/*
 * Adapts a plain function into a lifecycle Observer that forwards each changed value to it.
 * Equality and hash come from the wrapped function, so two adapters around one function compare
 * alike.
 */
package app.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val callback: (Any?) -> Unit,
    private val mode: Int
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate

    override fun hashCode(): Int = callback.hashCode()
}
