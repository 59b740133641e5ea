package app.zone.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores its CoroutineScope argument and runs action on every invocation.
 */
class SuspendAction(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        action()
    }
}
