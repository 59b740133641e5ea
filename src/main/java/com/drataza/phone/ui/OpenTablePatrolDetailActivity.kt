package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.crypto.tink.internal.v_2
import app.pop.listener.UiEventHandler
import main.DataModuleComposables
import app.task.FetchDataLambda
import app.task.HiltActivityA
import app.task.SingleStateHolder

class OpenTablePatrolDetailActivity : HiltActivityA() {

    val viewModel: SingleStateHolder by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "id" extra becomes an empty string, which is still passed to FetchDataLambda
        // as the report id.
        val reportId = intent.getStringExtra("id") ?: ""

        enableEdgeToEdge()
        setContent {
            DataModuleComposables()
        }
        val activityViewModel = viewModel
        // The handler and the loader both receive this same view model instance.
        v_2.A(
            activityViewModel,
            UiEventHandler(activityViewModel, 12),
            FetchDataLambda(activityViewModel, reportId, null)
        )
    }

    companion object
}
