package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.crypto.tink.internal.v_2
import app.handler.ResultHandler
import main.DataModuleComposables
import app.task.InjectableActivity2
import app.task.LoadOverTimeStatAction
import app.task.RecordingViewModel

class OverTimeProfileActivity : InjectableActivity2() {

    val viewModel: RecordingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing date extras become empty strings, and "is_custom" defaults to false.
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""
        val isCustom = intent.getBooleanExtra("is_custom", false)

        enableEdgeToEdge()
        setContent {
            DataModuleComposables()
        }

        val activityViewModel = viewModel
        // currentName holds the start date and errorMessage holds the end date. Both are set
        // before the view model reaches v_2.A.
        activityViewModel.apply {
            currentName = startDate
            errorMessage = endDate
            loading = isCustom
        }

        v_2.A(activityViewModel, ResultHandler(17), LoadOverTimeStatAction(activityViewModel, null))
    }

    companion object
}
