/*
 * Fetches a report overview and a weekly chart for a date range and publishes each result into its
 * own state flow for observers. Each request runs on the IO dispatcher inside launch. A state
 * value is replaced only by a successful response with non-null data, so a failed or empty fetch
 * leaves the previous value in place.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.ReportOverviewResp
import com.drataza.phone.network.resp.WeekReportChartResp
import com.drataza.phone.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class CustomReportViewModel : RootViewModel() {

    val overviewState: MutableStateFlow<ReportOverviewResp> by lazy {
        // Starts with every field "0", so observers have a value to show before the first
        // successful fetch.
        MutableStateFlow(ReportOverviewResp("0", "0", "0", "0", "0", "0"))
    }
    val chartState: MutableStateFlow<WeekReportChartResp?> by lazy {
        // Stays null until chart data first arrives, so observers must handle the empty case.
        MutableStateFlow(null)
    }


    fun getOverview(startDate: String, endDate: String) {
        launch({
            // errors are ignored
        }, {
            val resp = withContext(Dispatchers.IO) {
                NetworkManager.apiService.customerDayReport(startDate, endDate)
            }
            // An unsuccessful response or null data changes nothing, so the last good overview
            // remains.
            if (resp.success) {
                resp.data?.let { overviewState.value = it }
            }
        })
    }

    fun getChartData(startDate: String, endDate: String) {
        launch({
            // errors are ignored
        }, {
            val resp = withContext(Dispatchers.IO) {
                NetworkManager.apiService.customerDayReportChart(startDate, endDate)
            }
            if (resp.success) {
                resp.data?.let { chartState.value = it }
            }
        })
    }
}
