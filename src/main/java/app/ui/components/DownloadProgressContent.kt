/*
 * Draws the update download panel: a centered title, a progress bar and a percentage line both
 * driven by progress, a divider, and a cancel button only when local is false. progress is read as
 * a percentage, so 45 fills the bar to 0.45 and the text reads "进度: 45%". Nothing here changes
 * progress, so the caller must recompose with new values for the bar to move.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 下载进度
 */
@Composable
fun DownloadProgressContent(progress: Int, local: Boolean, receiver: () -> Unit) {
    // The 24.dp padding frames every child on all sides, and each child still fills the full width
    // inside it.
    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // 标题
        Text(
            text = "下载更新中",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
        // 进度条
        LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.primary)
        // The bar sits 20.dp below the title and 12.dp above the percentage text, which keeps the
        // bar grouped with its number.
        Spacer(modifier = Modifier.height(12.dp))
        // 进度文本
        Text(
            text = "进度: $progress%",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The divider separates the progress area from the button. It is drawn even when local
        // hides the button, so it then ends the panel.
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        // 只有当 local 为 false 时才显示取消按钮
        if (!local) {
            // receiver is handed over as the click handler unchanged, so each tap calls it once
            // and nothing in this panel changes on its own.
            TextButton(onClick = receiver, modifier = Modifier.fillMaxWidth()) {
                Text(
                    "取消",
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 14.sp
                )
            }
        }
    }
}
