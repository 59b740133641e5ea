package app.task

import app.download.HotelApiService
import app.handler.ResultHandler
import app.ui.launchRequest
import com.drataza.phone.network.resp.ReportOverviewResp
import com.drataza.phone.network.resp.WeekReportChartResp
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of a report screen (week, month or a custom range): the overview figures and the chart
 * data. The overview starts with every figure "0" and the chart empty until a load arrives.
 */
class ReportViewModel2(val repository: HotelApiService) : BaseViewModel() {
    val summary = MutableStateFlow(ReportOverviewResp("0", "0", "0", "0", "0", "0"))
    val details = MutableStateFlow<WeekReportChartResp?>(null)

    /** Loads the chart and the overview of a week ("1") or month ("2") report. */
    fun load(type: String) {
        launchRequest({ ResultHandler(21).invoke(it) }) { weekChartRefresh(type) }
        launchRequest({ ResultHandler(22).invoke(it) }) { ReportOverviewLoader(this@ReportViewModel2, type)() }
    }
}
