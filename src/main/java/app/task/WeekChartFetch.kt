/*
 * Loads the weekly chart data on the IO dispatcher into details when present; a failed response
 * shows a toast with its message or a fallback text.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportViewModel2.weekChartFetch(
    startDate: String,
    endDate: String
) {
    val resp = withContext(Dispatchers.IO) {
        repository.getCustomerDayReportChart(startDate, endDate)
    }
    if (resp.success) {
        resp.data?.let { details.value = it }
    } else {
        ToastUtils.showShort(resp.msg ?: "获取图表数据失败")
    }

}
