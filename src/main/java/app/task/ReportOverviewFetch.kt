/*
 * Fetches the day report on the IO dispatcher and stores non-null data in summary on success;
 * otherwise it toasts the message or a fallback.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportViewModel2.reportOverviewFetch(
    startDate: String,
    endDate: String
) {
    val resp = withContext(Dispatchers.IO) {
        reportFetchSuspend(startDate, endDate)
    }
    if (resp.success) {
        resp.data?.let { summary.value = it }
    } else {
        ToastUtils.showShort(resp.msg ?: "获取报告失败")
    }
}
