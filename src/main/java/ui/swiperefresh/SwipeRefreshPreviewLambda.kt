package ui.swiperefresh

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Suppress("FunctionName", "PrivatePropertyName", "MemberVisibilityCanBePrivate", "PrivateObjectPropertyName")
object SwipeRefreshPreviewLambda {
  @Composable
  operator fun invoke(state: SwipeRefreshState, indicatorSize: Dp) {
    // Forwards the given state and trigger distance straight to SwipeRefresh's indicator.
    SwipeRefreshIndicator(state, indicatorSize)
  }
}
