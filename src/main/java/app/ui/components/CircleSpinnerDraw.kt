/*
 * Draws a stroked ring with a straight tail toward the lower-right corner, in one color and stroke
 * width; invoking the instance with a DrawScope does all the drawing.
 */
package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class CircleSpinnerDraw(val color: Color) {
    operator fun invoke(scope: DrawScope) {
        val strokeWidth = with(scope) { 1.6.dp.toPx() }
        // The radius follows the smaller side while the center follows each side separately: on a
        // 100 x 100 px area the radius is 34 and the center is (40, 40).
        val radius = minOf(scope.size.width, scope.size.height) * 0.34f

        val center = Offset(
            x = scope.size.width * 0.4f,
            y = scope.size.height * 0.4f
        )

        // Circle
        scope.drawCircle(
            color = color,
            radius = radius,
            center = center,
            style = Stroke(width = strokeWidth)
        )

        // Tail
        val tailStart = Offset(
            x = center.x + radius * 0.7f,
            y = center.y + radius * 0.7f
        )

        // Shifting 0.7 radius on both axes puts the start about 0.99 radius out, so the tail
        // begins on the ring; with the numbers above it runs from (63.8, 63.8) to (92, 92).
        val tailEnd = Offset(
            x = scope.size.width  * 0.92f,
            y = scope.size.height * 0.92f
        )

        scope.drawLine(
            color = color,
            start = tailStart,
            end = tailEnd,
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
    }
}
