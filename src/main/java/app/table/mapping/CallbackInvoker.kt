/*
 * Adapts a plain callback into a suspending function that takes a CoroutineScope, and ignores the
 * scope.
 */
package app.table.mapping

import kotlinx.coroutines.CoroutineScope

class CallbackInvoker(private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke()
    }
}
