package app.ui.components

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Keeps awaiting pointer events for as long as the scope is active.
internal val awaitPointerEventLambda: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Events are read but never consumed or acted on; only cancellation ends this loop.
        awaitPointerEvent()
    }
}
