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
import ui.data.BaseHiltActivity
import ui.data.OverTimeDetailLoader
import ui.data.SelectionViewModel

@AndroidEntryPoint
class OverTimeDetailActivity : BaseHiltActivity() {

    companion object

    private val viewModel: SelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an "id" extra the loader is given an empty string; nothing here skips the load.
        val id = intent.getStringExtra("id") ?: ""

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            ActivityContentLambda(this, 8).invoke(currentComposer, 0)
        }
        // Runs on every onCreate, so recreation repeats the load for the same id.
        v_2.A(viewModel, CallbackDispatcher3(viewModel, 5), OverTimeDetailLoader(viewModel, id, null))
    }
}
