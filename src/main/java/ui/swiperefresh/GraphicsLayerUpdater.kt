/*
 * Acts as a graphicsLayer block that slides the indicator down by the progress value minus
 * offsetPx and can scale it by how far the pull has gone. Implementing the function type lets an
 * instance be passed directly as the layer lambda.
 */
package ui.swiperefresh

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.google.accompanist.swiperefresh.SwipeRefreshState

class GraphicsLayerUpdater(
  public val offsetPx: Int,
  public val shouldScale: Boolean,
  public val state: SwipeRefreshState,
  public val distancePx: Float,
  public val progress: MutableState<Float>
) : (GraphicsLayerScope) -> Unit {
  public override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
    // At progress 0 the layer sits offsetPx pixels above its origin.
    graphicsLayerScope.translationY = progress.value - offsetPx
    // Scale with the pull progress only while not refreshing
    val scale = if(shouldScale && !state.isRefreshing) LinearOutSlowInEasing.transform(progress.value / distancePx.coerceAtLeast(1.0f)).coerceIn(0.0f, 1.0f) else 1.0f
    graphicsLayerScope.scaleX = scale
    graphicsLayerScope.scaleY = scale
  }
}
