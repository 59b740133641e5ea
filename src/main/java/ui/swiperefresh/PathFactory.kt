/*
 * Creates an empty Path with even-odd fill, used to initialise SpinnerPainter's arrow path.
 */
package ui.swiperefresh

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

object PathFactory : () -> Path {
  override fun invoke(): Path {
    val path = Path()
    path.fillType = PathFillType.EvenOdd
    return path
  }
}
