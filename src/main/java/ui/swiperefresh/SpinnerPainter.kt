/*
 * Draws a circular spinner as a Compose Painter: a trimmed arc whose ends come from rotation,
 * startTrim and endTrim, plus an optional triangular arrowhead at the arc's end. Every appearance
 * value is Compose mutable state, so changing one from outside redraws whatever reads it. The
 * arrow reuses a single lazily created Path that is rebuilt on each draw. Each canvas rotation is
 * wrapped in save and restore so that its transform does not leak past the drawing.
 */
package ui.swiperefresh

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

class SpinnerPainter : Painter() {
  public val color: MutableState<Color> = mutableStateOf(Color.Unspecified)

  public val alpha: MutableState<Float> = mutableStateOf(1.0f)

  public val inset: MutableState<Dp> = mutableStateOf(0.dp)

  public val strokeWidth: MutableState<Dp> = mutableStateOf(5.dp)

  public val showArrow: MutableState<Boolean> = mutableStateOf(false)

  public val arrowWidth: MutableState<Dp> = mutableStateOf(0.dp)

  public val arrowHeight: MutableState<Dp> = mutableStateOf(0.dp)

  public val scale: MutableState<Float> = mutableStateOf(1.0f)

  /**
   * The path is created on first use and then shared across draws, so no new Path is allocated
   * each frame.
   */
  private val arrowPathLazy: Lazy<Path> = lazy(PathFactory)

  public val startTrim: MutableState<Float> = mutableStateOf(0.0f)

  public val endTrim: MutableState<Float> = mutableStateOf(0.0f)

  public val rotation: MutableState<Float> = mutableStateOf(0.0f)

  override fun DrawScope.onDraw() {
    val rotationValue = rotation.value
    val pivot = this.center
    val context = this.drawContext
    val previousSize = context.size
    context.canvas.save()
    context.transform.rotate(rotationValue, pivot)
    val insetPx = inset.value.toPx()
    // The radius is half the stroke width plus the inset. For example, a 10dp inset with a 5dp
    // stroke gives 12.5dp around the centre of the draw area.
    val radius = strokeWidth.value.toPx() / 2.0f + insetPx
    val arcBounds = Rect(this.size.center.x - radius, this.size.center.y - radius, this.size.center.x + radius, this.size.center.y + radius)
    // The angles are fractions of a turn times 360. For example, rotation 0.25 with startTrim 0
    // and endTrim 0.5 gives a start of 90 degrees and a sweep of 180 degrees.
    val startAngle = (rotation.value + startTrim.value) * 360.0f
    val sweepAngle = (rotation.value + endTrim.value) * 360.0f - startAngle
    this.drawArc(
      color = color.value,
      startAngle = startAngle,
      sweepAngle = sweepAngle,
      useCenter = false,
      topLeft = arcBounds.topLeft,
      size = arcBounds.size,
      alpha = alpha.value,
      style = Stroke(width = strokeWidth.value.toPx(), cap = StrokeCap.Square)
    )
    if(showArrow.value) {
      // The shared path is cleared first so that triangles from earlier frames do not pile up.
      getPath().reset()
      getPath().moveTo(0.0f, 0.0f)
      // The base runs arrowWidth times scale along x, and the apex drops arrowHeight times scale
      // at its midpoint. For example, width 10px, height 5px and scale 1 give the points (0,0),
      // (10,0) and (5,5).
      getPath().lineTo(getScale() * arrowWidth.value.toPx(), 0.0f)
      getPath().lineTo(getScale() * arrowWidth.value.toPx() / 2, getScale() * arrowHeight.value.toPx())
      val arrowRadius = min(arcBounds.width, arcBounds.height) / 2.0f
      val arrowOffset = getScale() * arrowWidth.value.toPx() / 2.0f
      // This moves the triangle so its base is centred on the arc's rightmost point at angle zero,
      // lowered by half the stroke width.
      getPath().translate(Offset(arcBounds.center.x + arrowRadius - arrowOffset, arcBounds.center.y + strokeWidth.value.toPx() / 2.0f))
      getPath().close()
      // Rotate the arrow to the end of the arc
      val arrowPivot = this.center
      val arrowContext = this.drawContext
      val arrowPreviousSize = arrowContext.size
      arrowContext.canvas.save()
      // start plus sweep equals (rotation plus endTrim) times 360, which is exactly the angle
      // where the arc stops.
      arrowContext.transform.rotate(startAngle + sweepAngle, arrowPivot)
      this.drawPath(getPath(), color.value, alpha = alpha.value)
      arrowContext.canvas.restore()
      arrowContext.size = arrowPreviousSize
    }
    // This undoes the outer rotation and puts back the size captured before drawing.
    context.canvas.restore()
    context.size = previousSize
  }

  /**
   * Returning true tells Painter that this painter applies alpha itself, through the state that
   * both the arc and the arrow read.
   */
  public override fun applyAlpha(alpha: Float): Boolean {
    this.alpha.value = alpha
    return true
  }

  /**
   * An unspecified intrinsic size lets the spinner take whatever bounds it is drawn in.
   */
  override val intrinsicSize: Size
    get() = Size.Unspecified

  public fun getPath(): Path = arrowPathLazy.value

  public fun getScale(): Float = scale.value
}
