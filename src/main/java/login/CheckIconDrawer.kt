/*
 * Renders an icon as a function of DrawScope, so an instance can be passed wherever a draw lambda
 * is expected. Every coordinate is a fraction of the canvas size, so the icon scales with its
 * bounds.
 */
package login

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws an eye outline with a pupil and, when [showLine] is set, a diagonal slash across it.
 */
class CheckIconDrawer(
    val color: Color,
    val showLine: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val strokeWidth = 2.dp.toPx()
            val cornerRadius = 3.dp.toPx()
            val left = size.width * 0.08f
            val right = size.width * 0.92f
            val mid = size.height * 0.5f
            val leftEdge = size.width * 0.14f
            val rightEdge = size.width * 0.86f
            val topEdge = size.height * 0.14f
            val bottomEdge = size.height * 0.86f
            val path = Path().apply {
                moveTo(left, mid)
                // Two quadratic curves meet at the side points to form an almond outline. On a 100
                // px square the control points are (50, 4) and (50, 96), so the curves peak near y
                // = 27 and y = 73.
                quadraticBezierTo(size.width * 0.5f, size.height * 0.04f, right, mid)
                quadraticBezierTo(size.width * 0.5f, size.height * 0.96f, left, mid)
                close()
            }
            drawPath(
                path = path,
                color = color,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                    pathEffect = PathEffect.cornerPathEffect(cornerRadius)
                )
            )
            // The circle has no style argument, so it is filled; its radius is 16% of the width,
            // 16 px on a 100 px canvas.
            drawCircle(
                color = color,
                radius = size.width * 0.16f,
                center = center
            )
            // The slash runs from the lower left to the upper right, (14, 86) to (86, 14) on a 100
            // px square. It is inset from the outline's ends so its round caps stay inside the
            // canvas.
            if (showLine) {
                drawLine(
                    color = color,
                    start = Offset(leftEdge, bottomEdge),
                    end = Offset(rightEdge, topEdge),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round
                )
            }
        }
    }
}
