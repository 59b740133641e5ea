package app.ui

import app.jalmeria.g0_2

/**
 * Runs block with this receiver in the caller's coroutine, so exceptions from block reach the
 * caller.
 */
suspend fun g0_2.runSuspendBlock(block: suspend g0_2.() -> Unit) {
    block()
}
