/*
 * Runs block with the receiver scope and returns once it finishes.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runSuspendBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
