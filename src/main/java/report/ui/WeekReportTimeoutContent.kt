/*
 * Renders a titled chart section from a non-null WeekReportChartResp. It uses the same padding and
 * chart height as the order content but has no counts or links, so it takes no callbacks.
 */
package report.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

class WeekReportTimeoutContent(
    private val resp: WeekReportChartResp,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionTitle(text = "上菜计时超时分布报告")
            // The factory is remembered without a key, so it is created once. The binder is
            // rebuilt only when resp changes, and here it is passed 1 where the order content
            // passes 0.
            ChartView(
                factory = remember { ListItemMapper(25) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .padding(top = 8.dp),
                update = remember(resp) { WeekReportChartBinder(resp, 1) },
            )
        }
    }
}
