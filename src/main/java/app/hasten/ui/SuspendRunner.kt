/*
 * Wraps a plain callback as a suspend function of CoroutineScope. The scope is ignored and the
 * callback runs directly.
 */
package app.hasten.ui

import kotlinx.coroutines.CoroutineScope

internal class SuspendRunner(
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
