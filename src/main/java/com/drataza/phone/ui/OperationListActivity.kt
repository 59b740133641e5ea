package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import java.text.SimpleDateFormat
import java.util.Locale
import main.DataModuleComposables
import app.task.DateRangeFilterViewModel
import app.task.HiltActivityC

/**
 * 操作记录列表页
 */
class OperationListActivity : HiltActivityC() {

    private val viewModel: DateRangeFilterViewModel by viewModels()
    /**
     * SimpleDateFormat is not thread-safe. Use this shared instance only from one thread.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            DataModuleComposables(activity = this, screenIndex = 14)
        }

        // The load starts after setContent, through the view model's own loadData.
        viewModel.loadData()
    }

}
