/*
 * Shows an order-speed report whose parameters all come from intent extras. onCreate reads them
 * and passes them, with the activity, to ScreenContent; the activity itself starts no request.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.BaseComponentActivity
import app.task.ItemListViewModel
import app.task.ScreenContent
import androidx.compose.runtime.currentComposer

class ReportOrderSpeedActivity : BaseComponentActivity() {

    companion object {
        const val stable = 0
    }

    /**
     * Public Lazy for the screen content; the private delegate below reads the same instance.
     */
    @JvmField
    val viewModelState = viewModels<ItemListViewModel>()
    private val viewModel by viewModelState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val type = intent.getStringExtra("type") ?: "1"
        // Uses the key "is_over_tim", the same key ReportTableTimeByDateActivity.open writes; a
        // missing extra means false.
        val overTime = intent.getBooleanExtra("is_over_tim", false)
        // True only for the exact string small_table_type; a missing or different value gives
        // false.
        val smallTable = intent.getStringExtra("table_type") == "small_table_type"
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""
        setContent {
            ScreenContent(
                this,
                type,
                overTime,
                smallTable,
                startDate,
                endDate
            ).invoke(currentComposer, 0)
        }
    }
}
