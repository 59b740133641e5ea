package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.crypto.tink.internal.v_2
import app.handler.ResultHandler
import main.DataModuleComposables
import app.task.ConfigViewModel
import app.task.InjectableComponentActivity2
import app.task.ReportOverviewFetch
import app.task.WeekChartFetch

/**
 * 自定义时段 - 报表详情页
 */
class CustomReportActivity : InjectableComponentActivity2() {

    private val viewModel: ConfigViewModel by viewModels()
    private var startDate: String = ""
    private var endDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing date extras become empty strings. Both dates are read before either fetch below
        // is started.
        startDate = intent.getStringExtra("start_date") ?: ""
        endDate = intent.getStringExtra("end_date") ?: ""
        enableEdgeToEdge()
        setContent {
            DataModuleComposables(activity = this, screenIndex = 3)
        }

        // The week chart and the overview are started with the same start and end dates.
        v_2.A(viewModel, ResultHandler(5), WeekChartFetch(viewModel, startDate, endDate, null))

        v_2.A(viewModel, ResultHandler(6), ReportOverviewFetch(viewModel, startDate, endDate, null))
    }
}
