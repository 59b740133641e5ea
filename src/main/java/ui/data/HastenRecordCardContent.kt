/*
 * Renders one hasten record as a card body, top to bottom: a table-name row with a status badge,
 * two time blocks side by side, the dish list, and an operator and order-number row. Blank or
 * missing text fields fall back to a dash. The hastened flag picks the badge's text and colour and
 * whether the second time block is highlighted. The order number is the only clickable element,
 * and it passes the whole record to onOrderNoClick.
 */
package ui.data

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import com.drataza.phone.network.resp.HastenRecordResp

/**
 * 单条「催菜记录」卡片内容。
 */
@Composable
fun ColumnScope.HastenRecordCardContent(
    record: HastenRecordResp,
    hastened: Boolean,
    onOrderNoClick: (HastenRecordResp) -> Unit,
) {
    // A blank name, including one made only of spaces, shows as a dash, so the row never collapses
    // to just the badge.
    val tableLabel = record.tableName.ifBlank { "—" }
    val titleStyle = MaterialTheme.typography.titleMedium

    // A new Column with its own 12dp padding is laid out here, so the ColumnScope receiver is not
    // used for arrangement inside this body.
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = tableLabel,
                color = TextGray,
                style = titleStyle,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.width(8.dp))
            // The badge is the only place the two states differ in this row. The green "已上齐"
            // appears when hastened is true and the red "催菜中" when it is false, each on a 12% tint
            // of its own text colour.
            if (hastened) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(GreenAccent.copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "已上齐",
                        color = GreenAccent,
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Bold,
                    )
                }

            } else {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(RedAccent.copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "催菜中",
                        color = RedAccent,
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Bold,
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
            // Both blocks take weight 1f, so they split the row width equally regardless of how
            // long each time string is.
            TimeBlock("催菜时间", record.startTime, modifier = Modifier.weight(1f))
            // A null endTime shows a dash; highlighted is true only while the record is not yet
            // hastened.
            TimeBlock(
                "上桌时间",
                record.endTime ?: "—",
                highlighted = !hastened,
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(Modifier.height(6.dp))

        // Commas are swapped for the Chinese enumeration comma before the blank check. For
        // example, "鱼,汤" becomes "鱼、汤", while an empty or whitespace-only list becomes "—".
        val dishes = record.dishNameList.replace(",", "、").ifBlank() { "—" }
        Text(
            text = "菜品：${dishes}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(2.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "操作人：${record.operator.ifBlank { "—" }}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.width(12.dp))
            // orderNo is nullable, so both null and blank values go to the plain, non-clickable
            // branch.
            if (!record.orderNo.isNullOrBlank()) {
                // The modifier order matters here. Clip comes before clickable, so the press
                // ripple keeps the 4dp rounded corners. Padding comes after clickable, so the 2dp
                // vertical padding is part of the touch target.
                Text(
                    text = "订单号：${record.orderNo}",
                    color = BlueAccent,
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onOrderNoClick(record) }
                        .padding(horizontal = 0.dp, vertical = 2.dp),
                )
            } else {
                // Because this branch has no click handler, onOrderNoClick is only ever called for
                // records whose order number is non-blank.
                Text(
                    text = "订单号：—",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

        }
    }
}
