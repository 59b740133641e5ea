/*
 * Suspending pointer-input block that listens for taps and runs onTap, wrapped in ActionCallback,
 * on a double tap.
 */
package ui.order

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.components.ActionCallback

class TapGestureCoroutine(
    private val onTap: () -> Unit
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Only onDoubleTap is set, so single taps and long presses trigger nothing here.
        scope.detectTapGestures(onDoubleTap = ActionCallback(onTap, 1) as (Offset) -> Unit)
    }
}
