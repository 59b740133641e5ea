package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 加载遮罩：message 为 null 或空时不显示，否则在屏幕中央显示转圈和文字（LoadingOverlayContent）。
 * Callers use it as LoadingOverlay.showLoading(message); LabelLambda is its restart lambda.
 */
object LoadingOverlay {
    @JvmStatic
    @Composable
    fun showLoading(message: String?, modifier: Modifier = Modifier) {
        if (message.isNullOrEmpty()) return
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Surface(shape = RoundedCornerShape(12.dp), shadowElevation = 6.dp) {
                androidx.compose.foundation.layout.Column {
                    LoadingOverlayContent(message)(this)
                }
            }
        }
    }
}
