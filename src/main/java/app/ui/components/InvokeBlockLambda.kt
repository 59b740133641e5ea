/*
 * Runs a plain block from a suspending CoroutineScope function, ignoring the scope.
 */
package app.ui.components

import kotlinx.coroutines.CoroutineScope

internal class InvokeBlockLambda(private val block: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke()
    }
}
