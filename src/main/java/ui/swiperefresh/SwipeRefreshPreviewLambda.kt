package ui.swiperefresh

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Suppress("FunctionName", "PrivatePropertyName", "MemberVisibilityCanBePrivate", "PrivateObjectPropertyName")
object SwipeRefreshPreviewLambda {
  @Composable
  operator fun invoke(state: SwipeRefreshState, indicatorSize: Dp) {
    // Forwards the given state and indicator size straight to SwipeRefresh.
    SwipeRefresh(state, indicatorSize)
  }
}
