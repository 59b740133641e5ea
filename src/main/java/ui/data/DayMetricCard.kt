package ui.data

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.ReportOverviewResp

/**
 * With a null report every value becomes an empty string, including the inputs to both rate
 * calculations.
 */
@Composable
private fun DayMetricCard(report: ReportOverviewResp?, date: String) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)
    ) {
        // remember(date) keeps the same DispatchAction across recompositions and builds a new one
        // only when the date changes.
        MetricRow(
            title = "完成总单",
            value = report?.finishOrderNum ?: "",
            action = remember(date) { DispatchAction(date, ReportType.FINISH) }
        )
        MetricRow(
            title = "超时订单",
            value = report?.overTimeOrderNum ?: "",
            valueColor = errorColor,
            action = remember(date) { DispatchAction(date, ReportType.OVER_TIME) }
        )
        // Both rates divide by the finished-order count; these rows get no action.
        MetricRow(
            title = "超时率",
            value = calculatePercentage(
                molecule = report?.overTimeOrderNum ?: "", domiNator = report?.finishOrderNum ?: ""
            )
        )
        MetricRow(
            title = "催菜订单",
            value = report?.cuiCaiNum ?: "",
            valueColor = warningColor,
            action = remember(date) { DispatchAction(date, ReportType.REMIND) }
        )
        MetricRow(
            title = "催菜率",
            value = calculatePercentage(
                molecule = report?.cuiCaiNum ?: "", domiNator = report?.finishOrderNum ?: ""
            )
        )
        MetricRow(
            title = "上菜时长",
            value = report?.averageFinishOrderTime ?: "",
            valueColor = successColor
        )
    }
}
