/*
 * Shows the timeout-by-table report, driven entirely by intent extras. onCreate reads type,
 * start_date and end_date and passes them, with the activity, to OverTimeReportContent. start sets
 * only type and launch sets only the two dates, so each path leaves the other's extras at their
 * defaults.
 */
package com.drataza.phone.ui

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.HiltBaseFragmentActivity
import app.task.DataViewModel
import app.task.OverTimeReportContent

class ReportDishTableOverTimeActivity : HiltBaseFragmentActivity() {
    /**
     * The Lazy is public for the screen content, and the private delegate below reads through the
     * same Lazy, so both see one DataViewModel.
     */
    @JvmField
    val viewModelLazy = viewModels<DataViewModel>()
    private val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // When opened through launch, no type extra is set and type becomes "1". When opened
        // through start, both dates become empty strings.
        val type = intent.getStringExtra("type") ?: "1"
        val start = intent.getStringExtra("start_date") ?: ""
        val end = intent.getStringExtra("end_date") ?: ""
        setContent { OverTimeReportContent(this, type, start, end).invoke(currentComposer, 0) }
    }

    companion object {
        /** The timeout-by-table detail of a week ("1") or month ("2") report. */
        @JvmStatic
        fun start(type: String) {
            // Built on the application context, so callers need no activity reference to open the
            // report.
            val intent = Intent(Utils.getApp(), ReportDishTableOverTimeActivity::class.java)
            intent.putExtra("type", type)
            ActivityUtils.startActivity(intent)
        }

        /** The timeout-by-table detail of a custom range. */
        @JvmStatic
        fun launch(startDate: String, endDate: String) {
            val intent = Intent(Utils.getApp(), ReportDishTableOverTimeActivity::class.java)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            ActivityUtils.startActivity(intent)
        }
    }
}
