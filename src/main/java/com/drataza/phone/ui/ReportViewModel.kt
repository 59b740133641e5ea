/*
 * Keeps report data for the UI in two state flows. Each fetch runs its network call on the IO
 * dispatcher inside launch, and replaces the flow's value only when the response reports success
 * and has non-null data.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.ReportOverviewResp
import com.drataza.phone.network.resp.WeekReportChartResp
import com.drataza.phone.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ReportViewModel : RootViewModel() {
    /**
     * Starts with six "0" strings, so collectors see a placeholder before any fetch succeeds.
     */
    val overviewState by lazy { MutableStateFlow(ReportOverviewResp("0", "0", "0", "0", "0", "0")) }
    val chartState by lazy { MutableStateFlow<WeekReportChartResp?>(null) }

    fun getOverview(type: String) {
        launch({
        }, {
            val resp = withContext(Dispatchers.IO) {
                NetworkManager.apiService.reportOverview(type)
            }
            if (resp.success) {
                resp.data?.also {
                    overviewState.value = it
                }
            }
        })
    }

    fun getChartData(type: String) {
        launch({
        }, {
            val resp = withContext(Dispatchers.IO) {
                // Type "1" selects the weekly chart; any other value, including an empty string,
                // selects the monthly chart.
                if (type == "1") {
                    NetworkManager.apiService.weekReportChart()
                } else {
                    NetworkManager.apiService.monthReportChart()
                }
            }
            if (resp.success) {
                resp.data?.also {
                    chartState.value = it
                }
            }
        })
    }
}
