/*
 * Renders the by-table serving-time report section, with the same structure as the by-date view
 * but a single caption row. The caption reads the average from finishOrderTableResp, and its link
 * calls onAverageTimeTimeoutTableProfile. A chart follows, driven by a binder remembered per
 * response and a factory instance that is created once.
 */
package report.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.badge.ListItemMapper
import com.drataza.phone.network.resp.WeekReportChartResp

class ByTableChartContent(
    private val resp: WeekReportChartResp?,
    private val callbacks: ReportNavCallbacks,
) {
    
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle("上菜时长统计报告(按桌位)")
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If resp or finishOrderTableResp is null, orEmpty leaves an empty value after the
                // label instead of printing null.
                Caption("平均时长(含超时):${resp?.finishOrderTableResp?.avgFinishOrderTime.orEmpty()}")
                NavLink(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "点击查看详情",
                    onClick = callbacks.onAverageTimeTimeoutTableProfile,
                    bold = true,
                )
            }
            // Uses the same binder type as the by-date view but passes 3 instead of 2, and builds
            // a new binder whenever resp changes.
            val chartBody = remember(resp) { WeekReportChartBinder(resp, 3) }
            // The mapper is created once with 27, where the by-date view uses 26, and it persists
            // across recompositions.
            ChartView(
                factory = remember { ListItemMapper(27) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .padding(top = 8.dp),
                update = chartBody
            )
        }
    }
}
