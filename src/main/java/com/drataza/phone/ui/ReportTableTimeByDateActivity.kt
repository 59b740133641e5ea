/*
 * Shows completion time by date for a range. onCreate reads type, the timeout flag and the two
 * dates from the intent and passes them, with the activity, to ScreenContentLambda. open writes
 * the dates and the flag but no type, so a screen opened through it gets type "1".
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
import app.task.InjectableActivityTwo2
import app.task.ListStateHolder
import app.task.ScreenContentLambda

class ReportTableTimeByDateActivity : InjectableActivityTwo2() {
    /**
     * Public Lazy, so ListStateHolder is only created when the screen content first reads value.
     */
    @JvmField
    val viewModel = viewModels<ListStateHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val type = intent.getStringExtra("type") ?: "1"
        val overTime = intent.getBooleanExtra("is_over_tim", false)
        val startDate = intent.getStringExtra("start_date") ?: ""
        // Missing dates become empty strings rather than null, so the content always receives
        // non-null text.
        val endDate = intent.getStringExtra("end_date") ?: ""
        setContent { ScreenContentLambda(this, type, overTime, startDate, endDate).invoke(currentComposer, 0) }
    }

    companion object {
        /** Completion time by date of a custom range; overTime picks the timed-out orders. */
        @JvmStatic
        fun open(startDate: String, endDate: String, overTime: Boolean) {
            // The extra keys must match the ones onCreate reads, including is_over_tim exactly as
            // written; a mismatch would silently fall back to the defaults.
            val intent = Intent(Utils.getApp(), ReportTableTimeByDateActivity::class.java)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            intent.putExtra("is_over_tim", overTime)
            ActivityUtils.startActivity(intent)
        }
    }
}
