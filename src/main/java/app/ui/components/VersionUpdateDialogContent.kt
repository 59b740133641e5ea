/*
 * Lays out the body of an update prompt as a padded vertical column: a title, the version line, a
 * fixed promotional sentence, then full-width action buttons. Only layout and colors are decided
 * here; what confirming or dismissing actually does belongs to the caller's callbacks. When
 * isForced is true, the dismiss button and its spacer are left out entirely, so onConfirm is the
 * only action this content offers. onDismiss must still be passed but is not wired to anything in
 * that case.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 版本更新弹窗内容
 *
 * @param version 新版本号
 * @param onConfirm 确认更新回调
 * @param isForced 是否强制更新
 * @param onDismiss 拒绝更新回调（强制更新时不显示拒绝按钮）
 */
@Composable
fun VersionUpdateDialogContent(
    version: String,
    isForced: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // UI 尺寸参数集中定义，避免散落的硬编码
    val dialogPadding = 24.dp
    val titleFontSize = 20.sp
    // The version line, the promotional text and both button labels share this size, so changing
    // it resizes all of them together.
    val contentFontSize = 15.sp
    // Both buttons use this radius, so they match when stacked.
    val buttonCornerRadius = 8.dp

    // Children stack from the top-left, and the 24dp padding applies inside whatever container
    // hosts this content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(dialogPadding)
    ) {
        // 1. 标题
        Text(
            text = "发现新版本",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            fontSize = titleFontSize
        )
        // Text rows are 12dp apart, and a 24dp gap before the buttons sets the actions apart from
        // the message.
        Spacer(modifier = Modifier.height(12.dp))

        // 2. 版本号
        Text(
            text = "新版本：$version",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = contentFontSize
        )
        Spacer(modifier = Modifier.height(12.dp))

        // 3. 广告文案
        Text(
            text = "示例应用新版本发布啦，更多功能优化，赶快来体验吧",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = contentFontSize
        )
        Spacer(modifier = Modifier.height(24.dp))

        // 4. 确认更新按钮
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                ,
            shape = RoundedCornerShape(buttonCornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary
            )
        ) {
            // 按钮文字：白色加粗（使用 onPrimary 自适应浅/深色）
            Text(
                text = "确认更新",
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold,
                fontSize = contentFontSize
            )
        }

        // 5. 拒绝更新按钮（非强制时显示）
        if (!isForced) {
            // The spacer sits inside the condition, so no stray 12dp gap is left under the confirm
            // button when dismissing is not allowed.
            Spacer(modifier = Modifier.height(12.dp))
            // The outlined style with primary content color marks this as the secondary action
            // under the filled confirm button.
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    ,
                shape = RoundedCornerShape(buttonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.primary
                )
            ) {
                // The label color is set to primary explicitly as well, matching the contentColor
                // given to outlinedButtonColors.
                Text(
                    text = "拒绝更新",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    fontSize = contentFontSize
                )
            }
        }
    }
}
