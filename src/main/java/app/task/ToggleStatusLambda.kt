/*
 * Loads the weekly report chart when status is exactly "1", and the monthly report chart for any
 * other value.
 */
package app.task

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.WeekReportChartResp

internal class ToggleStatusLambda(private val presenter: ReportViewModel2, private val status: String) {
    suspend operator fun invoke(): BaseResponse<WeekReportChartResp> {
        val repo = presenter.repository
        return if (status == "1") repo.getWeekReportChart() else repo.getMonthReportChart()
    }
}
