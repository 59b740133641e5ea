/*
 * Shows weekly order counts and a chart built from a nullable WeekReportChartResp, with one link
 * forwarding to ReportNavCallbacks.onOvertimeOrderProfile. Each count goes through a safe-call
 * chain ending in orEmpty(), so a null resp or allOrderLine still yields a text line instead of
 * failing. The chart's factory is remembered once for this composable, while its update binder is
 * keyed on resp.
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

class WeekReportOrderContent(
    private val resp: WeekReportChartResp?,
    private val callbacks: ReportNavCallbacks,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionTitle(text = "上菜桌数及超时比例统计")
            StatLine(text = "计时桌数:${resp?.allOrderLine?.finishOrderNum.orEmpty()}")
            // The overtime count and its link share a vertically centered row, and the link has
            // 16.dp of padding on each side.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                StatLine(
                    text = "超时桌数:${resp?.allOrderLine?.overTimeOrderNum.orEmpty()}"
                )
                NavLink(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "点击查看详情",
                    bold = true,
                    onClick = callbacks.onOvertimeOrderProfile,
                )
            }
            // Keying remember on resp means a new WeekReportChartBinder is built only when a
            // different resp arrives, not on every recomposition.
            ChartView(
                factory = remember { ListItemMapper(24) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .padding(top = 8.dp),
                update = remember(resp) { WeekReportChartBinder(resp, 0) },
            )
        }
    }
}
