package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.HiltBaseFragmentActivity
import app.task.DataViewModel
import app.task.OverTimeReportContent

class ReportDishTableOverTimeActivity : HiltBaseFragmentActivity() {
    private val viewModel by viewModels<DataViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Extras are read once. A missing type falls back to "1", and missing dates become empty
        // strings, passed unchanged to the composable.
        val type = intent.getStringExtra("type") ?: "1"
        val start = intent.getStringExtra("start_date") ?: ""
        val end = intent.getStringExtra("end_date") ?: ""
        setContent { OverTimeReportContent(this, type, start, end) }
    }

    companion object
}
