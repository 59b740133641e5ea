/*
 * Draws the header of an overtime detail: the table name with time-slot and zone chips, an
 * optional severe-overtime badge, four labelled detail lines and two duration blocks side by side.
 * Every value is read from the single OverTimeDetailResp passed in, and no state is kept. The
 * badge and the highlight on the intervene block share one condition: the intervened duration
 * differs from the completed duration.
 */
package ui.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.drataza.phone.network.resp.OverTimeDetailResp

@Composable
fun HeaderCard(detail: OverTimeDetailResp) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 桌号 + 时段
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = detail.guestTableName,
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = textColor
            )
            Spacer(Modifier.width(8.dp))
            InfoChip(detail.timeSlot)
            // The zone chip and its spacer are skipped together when the zone is blank, so no
            // stray gap follows the time-slot chip.
            if (detail.tableZone.isNotBlank()) {
                Spacer(Modifier.width(6.dp))
                InfoChip(detail.tableZone)
            }
            // 干预时长与完成时长不一致时显示严重超时标签
            if (detail.completeDurationIntervene != detail.completeDuration) {
                Spacer(Modifier.width(6.dp))
                // The badge is clipped to 4dp corners before the background is drawn, so the 12%
                // error tint stays inside the rounded shape. The padding comes after the
                // background, so the tinted area surrounds the text.
                Box(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(errorColor.copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                ) {
                    Text(
                        text = "严重超时",
                        style = MaterialTheme.typography.labelMedium,
                        color = errorColor, fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        Spacer(Modifier.height(12.dp))

        // 起菜时间 & 完成时间
        DetailLine("起菜时间", detail.startTime ?: "—")
        DetailLine("完成时间", detail.endTime ?: "—")
        DetailLine("起菜人", detail.operator ?: "—")
        DetailLine("超时原因", detail.overTimeReason ?: "—")
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Both blocks use weight 1f, so they split the row width equally. For example, 30 and
            // 45 show as "30 分钟" and "45 分钟", and only the second block is flagged.
            DurationBlock(
                "完成时长",
                "${detail.completeDuration} 分钟",
                modifier = Modifier.weight(1f)
            )
            // isIntervene uses the same comparison as the badge, so the badge and this flag always
            // agree.
            DurationBlock(
                "干预时长",
                "${detail.completeDurationIntervene} 分钟",
                isIntervene = detail.completeDurationIntervene != detail.completeDuration,
                Modifier.weight(1f)
            )
        }
    }
}
