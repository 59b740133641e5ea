/*
 * Renders an OverTimeOverviewResp as one full-width row of four MiniStat cells: total orders,
 * normal overtime, severe overtime and average overtime minutes. Counts are shown with toString,
 * and only the average has special formatting.
 */
package ui.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.OverTimeOverviewResp

@Composable
fun OverTimeOverviewContent(overview: OverTimeOverviewResp) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Every cell uses weight(1f), so the four cells split the row width equally regardless of
        // how long their values are.
        MiniStat(
            title = "总单数",
            value = overview.totalOrders.toString(),
            modifier = Modifier.weight(1f),
        )
        MiniStat(
            title = "普通超时",
            value = overview.normalOvertimeOrders.toString(),
            modifier = Modifier.weight(1f),
        )
        // Only the severe-overtime value overrides its colour, using errorColor; the other cells
        // keep MiniStat's default.
        MiniStat(
            title = "严重超时",
            value = overview.severeOvertimeOrders.toString(),
            modifier = Modifier.weight(1f),
            valueColor = errorColor,
        )
        MiniStat(
            title = "平均超时",
            value =  overview.avgOvertimeMinutes?.let {
                // Whole values drop the decimal part and others print in full, e.g. 5.0 becomes
                // "5" and 5.5 stays "5.5"; a null average shows a dash instead.
                if (it % 1.0 == 0.0) it.toInt().toString() else it.toString()
            } ?: "—",
            modifier = Modifier.weight(1f),
        )
    }
}
