/*
 * Renders the area-1 speed section the same way as BigSpeedSection, but reads finishSpeedBySmall,
 * uses the area-1 callbacks and passes 28 and 4 to the mapper and binder instead of 29 and 5. Both
 * sections share the same padding and a 220 dp chart height.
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

@Composable
fun SmallSpeedSection(
    chartResp: WeekReportChartResp?,
    callbacks: ReportNavCallbacks
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle("上菜速度分布报告(区域1)")

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // If chartResp or finishSpeedBySmall is null, or the field is null, the caption ends
            // right after the colon, for example when the response has not loaded yet.
            val avgNoOver = chartResp?.finishSpeedBySmall?.avgFinishOrderTimeNoOverTime ?: ""
            Caption(text = "平均时长(不含超时):$avgNoOver")
            NavLink(
                Modifier.padding(horizontal = 16.dp),
                "点击查看详情",
                onClick = callbacks.onArea1Profile,
                true
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val avg = chartResp?.finishSpeedBySmall?.avgFinishOrderTime ?: ""
            Caption(text = "平均时长(含超时):$avg")
            // Same positional NavLink call as above, but it routes to onTimeoutArea1Profile.
            NavLink(
                Modifier.padding(horizontal = 16.dp),
                "点击查看详情",
                onClick = callbacks.onTimeoutArea1Profile,
                true
            )
        }

        // Keying the binder on chartResp means a new response replaces the binder, while the
        // remembered mapper is kept across recompositions.
        ChartView(
            factory = remember { ListItemMapper(28) },
            modifier = Modifier.fillMaxWidth().height(220.dp).padding(top = 8.dp),
            update = remember(chartResp) { WeekReportChartBinder(chartResp, 4) }
        )
    }
}
