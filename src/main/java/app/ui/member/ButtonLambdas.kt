/*
 * Wraps a plain block as a suspend CoroutineScope function that ignores its scope.
 */
package app.ui.member

import kotlinx.coroutines.CoroutineScope

class ButtonLambdas(private val block: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        block.invoke()
    }
}
