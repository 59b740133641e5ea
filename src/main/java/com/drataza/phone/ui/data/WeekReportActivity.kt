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
import ui.data.BaseHiltComponentActivity
import ui.data.StateViewModel
import datascreen.WeekReportLoadLambda

@AndroidEntryPoint
class WeekReportActivity : BaseHiltComponentActivity() {

    companion object

    private val viewModel: StateViewModel by viewModels()

    /**
     * Reads no intent extras, so nothing from the launching intent changes what is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            ActivityContentLambda(this, 9).invoke(currentComposer, 0)
        }
        // The load lambda gets only the view model; the load runs again on each onCreate.
        v_2.A(viewModel, CallbackDispatcher3(viewModel, 7), WeekReportLoadLambda(viewModel, null))
    }
}
