package app.zone.ui

import app.jalmeria.g0_2

/**
 * Ignores its g0_2 argument and runs action on every invocation.
 */
class SuspendAction(private val action: () -> Unit) : suspend (g0_2) -> Unit {
    override suspend fun invoke(p1: g0_2) {
        action()
    }
}
