/*
 * Renders the day's report as a vertical list of six metric rows. Three of the rows are clickable
 * and dispatch an action built from the date and a report type. A null report, or a missing field,
 * falls back to an empty string, so every row still renders.
 */
package ui.data

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pop.listener.DispatchAction
import com.drataza.phone.network.resp.ReportOverviewResp

@Composable
internal fun DayMetricRows(report: ReportOverviewResp?, date: String) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)
    ) {
        // Each click handler is remembered with date as the key, so the same lambda is kept across
        // recompositions until the date changes. The trailing Unit makes the lambda return Unit.
        MetricRow(
            label = "完成总单",
            value = report?.finishOrderNum ?: "",
            onClick = remember(date) { { DispatchAction(date, ReportType.FINISH).invoke(); Unit } }
        )
        MetricRow(
            label = "超时订单",
            value = report?.overTimeOrderNum ?: "",
            color = errorColor,
            onClick = remember(date) { { DispatchAction(date, ReportType.OVER_TIME).invoke(); Unit } }
        )
        // Rates receive the raw count strings, with the finished-order count as the denominator.
        // Rows without onClick are display-only.
        MetricRow(
            label = "超时率",
            value = calculatePercentage(
                numerator = report?.overTimeOrderNum ?: "", denominator = report?.finishOrderNum ?: ""
            )
        )
        MetricRow(
            label = "催菜订单",
            value = report?.cuiCaiNum ?: "",
            color = warningColor,
            onClick = remember(date) { { DispatchAction(date, ReportType.REMIND).invoke(); Unit } }
        )
        MetricRow(
            label = "催菜率",
            value = calculatePercentage(
                numerator = report?.cuiCaiNum ?: "", denominator = report?.finishOrderNum ?: ""
            )
        )
        MetricRow(
            label = "上菜时长",
            value = report?.averageFinishOrderTime ?: "",
            color = successColor
        )
    }
}
