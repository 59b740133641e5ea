/*
 * Renders the overtime overview as a padded row of two equally weighted columns. The left column
 * shows the overtime order count in errorColor with a small unit suffix. The right column shows
 * the overtime rate in primaryColor. Both figures use the same bold 32sp text with a 38sp line
 * height, so they line up across the row.
 */
package ui.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drataza.phone.network.resp.OverTimeOverviewResp

/** 超时概览卡片内容：超时订单数与超时率 */
@Composable
internal fun ColumnScope.OverTimeOverviewCardContent(
    overview: OverTimeOverviewResp
) {
    Row (
        modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f on this column and the next one gives each half of the row, whatever the text
        // length.
        Column(
            modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "超时订单", style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // Bottom alignment keeps the small unit label level with the lower edge of the large
            // number.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                Text(
                    text = overview.overtimeOrders.toString(),
                    color = errorColor,
                    fontWeight = FontWeight.Bold,
                    fontSize = 32.sp,
                    lineHeight = 38.sp
                )
                // The leading space plus 2dp start padding keeps the suffix apart from the digits,
                // and the 4dp bottom padding lifts it slightly.
                Text(
                    " 单",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(start = 2.dp, bottom = 4.dp)
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("超时率", style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
            // A blank or whitespace-only rate string is replaced by a dash, so the slot is never
            // left empty.
            Text(
                text = overview.overtimeRate.ifBlank { "—" },
                color = primaryColor,
                fontWeight = FontWeight.Bold,
                fontSize = 32.sp,
                lineHeight = 38.sp
            )
        }
    }
}
