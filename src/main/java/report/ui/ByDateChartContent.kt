/*
 * Renders the by-date serving-time report section as a title, two caption rows and a chart, all
 * built from one nullable response. Each caption row shows an average value read from
 * finishOrderTimeResp, next to a bold link. Clicking a link calls the matching function on the
 * supplied callbacks. The chart takes a binder that is remembered per response, so recompositions
 * reuse it until a different response arrives.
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

class ByDateChartContent(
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
            SectionTitle("上菜时长统计报告(按日期)")
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null anywhere in the resp chain gives null, which orEmpty turns into an empty
                // string, so the label still appears with no value after it.
                Caption("平均时长(不含超时):${resp?.finishOrderTimeResp?.avgFinishOrderTimeNoOverTime.orEmpty()}")
                // The 16dp horizontal padding keeps the link apart from the caption text, and a
                // click goes straight to callbacks.onAverageTimeProfile.
                NavLink(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "点击查看详情",
                    onClick = callbacks.onAverageTimeProfile,
                    bold = true,
                )
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses the same layout as the row above but reads avgFinishOrderTime and sends its
                // link to onAverageTimeTimeoutProfile instead.
                Caption("平均时长(含超时):${resp?.finishOrderTimeResp?.avgFinishOrderTime.orEmpty()}")
                NavLink(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "点击查看详情",
                    onClick = callbacks.onAverageTimeTimeoutProfile,
                    bold = true,
                )
            }
            // Keyed on resp, so a new binder is built only when the response is not equal to the
            // previous one; otherwise the cached binder is reused.
            val chartBody = remember(resp) { WeekReportChartBinder(resp, 2) }
            // The factory is remembered with no key, so one mapper instance lasts across
            // recompositions while the update binder may be replaced.
            ChartView(
                factory = remember { ListItemMapper(26) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .padding(top = 8.dp),
                update = chartBody
            )
        }
    }
}
