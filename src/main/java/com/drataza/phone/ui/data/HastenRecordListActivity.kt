package com.drataza.phone.ui.data

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import com.google.crypto.tink.internal.v_2
import common.ActivityContentLambda
import app.task.CallbackDispatcher3
import dagger.hilt.android.AndroidEntryPoint
import datascreen.HastenRecordLoadLambda
import ui.data.HiltActivityBaseTwo
import ui.data.ListViewModel

@AndroidEntryPoint
class HastenRecordListActivity : HiltActivityBaseTwo() {

    companion object

    private val viewModel: ListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing date extras become empty strings, so the loader never gets null dates.
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            ActivityContentLambda(this, 6).invoke(currentComposer, 0)
        }
        // Runs on every onCreate, so a recreated activity loads again with the same date extras.
        v_2.A(viewModel, CallbackDispatcher3(viewModel, 3), HastenRecordLoadLambda(viewModel, startDate, endDate, null))
    }
}
