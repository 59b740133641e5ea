/*
 * Shows a full-screen dimmed layer that consumes the pointer events it receives and centers a
 * surface-colored card whose body comes from LoadingOverlayContent(message). A null or blank
 * message renders nothing, so callers show or hide the overlay just by setting or clearing the
 * text.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * 全局加载遮罩层。
 * 显示一个半透明的全屏遮罩，中央是一个卡片，内含提示文字。
 *
 * @param message 加载提示文字（如「加载中...」「检测中...」），为空时不显示
 * @param modifier 可选的 modifier
 */
@Composable
fun LoadingOverlay(message: String?, modifier: Modifier = Modifier) {
    // Returning early removes the overlay from composition entirely, so a blank message such as "
    // " gives no dim layer and blocks no touches.
    if (message.isNullOrBlank()) return

    // 拦截遮罩下方的触摸事件
    val blockedPointerModifier = remember {
        // remember keeps one modifier instance across recompositions, and the Unit key means the
        // pointer coroutine is not restarted when the message changes.
        Modifier.pointerInput(Unit) {
            awaitPointerEventScope {
                // The loop runs until the overlay leaves composition, consuming every change in
                // each event so it is marked handled.
                while (true) {
                    val event = awaitPointerEvent()
                    event.changes.forEach { it.consume() }
                }
            }
        }
    }

    // 半透明遮罩层
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .then(blockedPointerModifier),
        contentAlignment = Alignment.Center
    ) {
        // 内容卡片：圆角、surface 背景色
        Card(
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            // LoadingOverlayContent(message) yields a function that is invoked with the card's
            // ColumnScope as its receiver.
            LoadingOverlayContent(message)(this)
        }
    }
}
