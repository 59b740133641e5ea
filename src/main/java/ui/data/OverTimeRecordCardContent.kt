/*
 * Lays out an overtime record inside a caller's column as three stacked parts: a header row, two
 * side-by-side duration blocks and an operator line. One comparison, completeDurationIntervene
 * against completeDuration, drives both the header badge and the highlight on the intervene block,
 * so the two always appear together. Colors come from textColor and errorColor, and each duration
 * is drawn by DurationBlock.
 */
package ui.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.OverTimeRangeResp

/**
 * 超时记录卡片正文。
 *
 * 桌台名 + 时段标签；干预时长与完成时长不一致时追加「严重超时」标记（[errorColor]），
 * 并高亮干预时长；最后一行显示起菜人，空白时显示“—”。
 */
class OverTimeRecordCardContent(private val resp: OverTimeRangeResp) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = resp.guestTableName,
                    style = MaterialTheme.typography.titleMedium,
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.width(8.dp))
                // Clip comes before background so the tint follows the rounded corners, and
                // padding comes after so the inset sits inside the tinted area.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = resp.timeSlot,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // The badge shows whenever the two durations differ in either direction; e.g. 30
                // and 45 minutes shows it, while 30 and 30 does not.
                if (resp.completeDurationIntervene != resp.completeDuration) {
                    Spacer(Modifier.width(6.dp))
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(errorColor.copy(alpha = 0.12f))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = "严重超时",
                            color = errorColor,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }

            Spacer(Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both blocks take weight 1f, so they split the row's width evenly.
                DurationBlock(
                    "完成时长",
                    "${resp.completeDuration} 分钟",
                    modifier = Modifier.weight(1f)
                )
                // This uses the same inequality as the header badge, so the highlight and the
                // badge stay in step.
                DurationBlock(
                    "干预时长",
                    "${resp.completeDurationIntervene} 分钟",
                    isIntervene = resp.completeDurationIntervene != resp.completeDuration,
                    modifier = Modifier.weight(1f)
                )
            }

            Spacer(Modifier.height(6.dp))
            // ifBlank covers both empty and whitespace-only names; e.g. "  " renders as "起菜：—".
            Text(
                text = "起菜：${resp.startOperator.ifBlank { "—" }}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
