/*
 * Runs awaitPointerEventLambda inside the given pointer input scope, awaiting pointer events in a
 * loop until the coroutine is cancelled.
 */
package app.ui.components

import androidx.compose.ui.input.pointer.PointerInputScope

internal class DetectPointerEventsLambda : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope(awaitPointerEventLambda)
    }
}
