/*
 * Wraps a callback so a coroutine scope can run it; runAction calls it directly.
 */
package app.ui.table

import kotlinx.coroutines.CoroutineScope

class ActionRunner(private val action: () -> Unit) {
    suspend fun CoroutineScope.runAction() {
        action()
    }
}
