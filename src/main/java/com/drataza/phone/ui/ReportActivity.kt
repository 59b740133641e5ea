package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.callbacks.ChangeListener
import app.handler.ResultHandler
import app.task.HiltBaseActivity2
import app.task.ReportOverviewLoader
import app.task.ReportViewModel2
import app.task.WeekChartRefresh
import com.blankj.utilcode.util.ToastUtils
import com.google.crypto.tink.internal.v_2

class ReportActivity : HiltBaseActivity2() {

    private val viewModel by viewModels<ReportViewModel2>()

    var type = "1"

    fun viewModel(): ReportViewModel2 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the loaders below, which capture type. A missing extra keeps "1".
        type = intent.getStringExtra("type") ?: "1"
        enableEdgeToEdge()
        setContent { ReportContent(this) }
        val weekChartModel = viewModel()
        v_2.A(weekChartModel, ResultHandler(21), WeekChartRefresh(weekChartModel, type, null))
        val overviewModel = viewModel()
        v_2.A(overviewModel, ResultHandler(22), ReportOverviewLoader(overviewModel, type, null))
    }

    companion object {
        fun withDateRange(activity: ReportActivity, listener: ChangeListener) {
            // dayStr must contain exactly one "至". "A 至 B" calls listener("A", "B") after
            // trimming. Zero or several separators only show a toast.
            val split = activity.viewModel().summary.value.dayStr.split("至")
            if (split.size != 2) {
                ToastUtils.showShort("未初始化开始和结束日期!")
            } else {
                listener(split[0].trim(), split[1].trim())
            }

        }
    }
}
