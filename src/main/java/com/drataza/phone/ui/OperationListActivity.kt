/*
 * Shows the operation list in Compose and starts loading once the content is set.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.OperationListContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import java.text.SimpleDateFormat
import java.util.Locale
import app.task.DateRangeFilterViewModel
import app.task.HiltActivityC

/**
 * 操作记录列表页
 */
class OperationListActivity : HiltActivityC() {

    val viewModel: DateRangeFilterViewModel by viewModels()
    /**
     * Formats as yyyy-MM-dd in the device's default locale, taken once when the activity is
     * created.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            OperationListContent(this).invoke(currentComposer, 0)
        }

        // Runs on each onCreate, including after a configuration change, while the view model
        // itself survives it.
        viewModel.loadData()
    }

}
