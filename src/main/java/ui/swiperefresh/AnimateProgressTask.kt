/*
 * Animates the progress state from its current value toward arrowHeightPx plus offsetPx while
 * refreshing, or back to zero otherwise, writing every frame into progress. For example, 40 and 10
 * give a target of 50.
 */
package ui.swiperefresh

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import com.google.accompanist.swiperefresh.SwipeRefreshState

class AnimateProgressTask(
  public val state: SwipeRefreshState,
  public val arrowHeightPx: Int,
  public val offsetPx: Float,
  public val progress: MutableState<Float>
) {
  public suspend fun execute() {
    animate(progress.value, if(state.isRefreshing) arrowHeightPx + offsetPx else 0.0f) { value, _ ->
      progress.value = value
    }
  }
}
