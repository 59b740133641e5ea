/*
 * Shows a report for a custom date range: the start_date and end_date extras are read into fields,
 * the Compose content is set, and two fetches, a week chart and a report overview, are launched on
 * the same view model with the same range, each with its own ResultHandler.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.task.CustomReportContent
import app.task.ReportViewModel2
import app.task.reportOverviewFetch
import app.task.weekChartFetch
import app.ui.launchRequest
import app.handler.ResultHandler
import app.task.InjectableComponentActivity2

/**
 * 自定义时段 - 报表详情页
 */
class CustomReportActivity : InjectableComponentActivity2() {

    companion object {
        const val stable = 0
    }

    val viewModel: ReportViewModel2 by viewModels()
    @JvmField
    var startDate: String = ""
    @JvmField
    var endDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings; both fields are assigned before the two fetches
        // below read them.
        startDate = intent.getStringExtra("start_date") ?: ""
        endDate = intent.getStringExtra("end_date") ?: ""
        enableEdgeToEdge()
        setContent {
            CustomReportContent(this).invoke(currentComposer, 0)
        }

        viewModel.launchRequest({ ResultHandler(5).invoke(it) }) { viewModel.weekChartFetch(startDate, endDate) }

        viewModel.launchRequest({ ResultHandler(6).invoke(it) }) { viewModel.reportOverviewFetch(startDate, endDate) }
    }
}
