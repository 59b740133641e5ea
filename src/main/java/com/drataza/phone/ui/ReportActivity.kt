/*
 * Shows the week or month report. The type extra picks which one, is kept in type, and is passed
 * to two requests on the same ReportViewModel2; one refreshes the week chart and the other loads
 * the overview. The companion opens the screen, and withDateRange splits the summary's day string
 * into a start date and an end date for a listener.
 */
package com.drataza.phone.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.callbacks.ChangeListener
import app.handler.ResultHandler
import app.task.HiltBaseActivity2
import app.task.ReportOverviewLoader
import app.task.ReportScreenContent
import app.task.weekChartRefresh
import app.ui.launchRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import app.task.ReportViewModel2
import com.blankj.utilcode.util.ToastUtils

class ReportActivity : HiltBaseActivity2() {

    private val viewModel by viewModels<ReportViewModel2>()

    /**
     * Defaults to "1"; onCreate overwrites it from the intent before either request reads it.
     */
    var type = "1"

    fun viewModel(): ReportViewModel2 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to "1", the same value as the field's default.
        type = intent.getStringExtra("type") ?: "1"
        enableEdgeToEdge()
        setContent { ReportScreenContent(this) }
        val weekChartModel = viewModel()
        // Both requests start on every onCreate, including after a configuration change, and each
        // result goes to its own ResultHandler.
        weekChartModel.launchRequest({ ResultHandler(21).invoke(it) }) { weekChartModel.weekChartRefresh(type) }
        val overviewModel = viewModel()
        overviewModel.launchRequest({ ResultHandler(22).invoke(it) }) { ReportOverviewLoader(overviewModel, type)() }
    }

    companion object {
        /** Opens the week ("1") or month ("2") report. */
        @JvmStatic
        fun start(type: String) {
            val intent = Intent(Utils.getApp(), ReportActivity::class.java)
            intent.putExtra("type", type)
            ActivityUtils.startActivity(intent)
        }

        fun withDateRange(activity: ReportActivity, listener: ChangeListener) {
            // Expects dayStr to hold two parts joined by 至. For example, "start 至 end" splits into
            // "start " and " end", and after trimming the listener receives "start" and "end".
            val split = activity.viewModel().summary.value.dayStr.split("至")
            // Any other count gives a size other than 2, and the listener is then never called. An
            // empty dayStr splits into one empty part, and text with two 至 splits into three
            // parts.
            if (split.size != 2) {
                ToastUtils.showShort("未初始化开始和结束日期!")
            } else {
                listener(split[0].trim(), split[1].trim())
            }

        }
    }
}
