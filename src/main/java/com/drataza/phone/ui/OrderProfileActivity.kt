package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.crypto.tink.internal.v_2
import app.handler.ResultHandler
import main.DataModuleComposables
import app.task.ChasingDishesViewModel
import app.task.FetchListLambda
import app.task.HiltActivityD

class OrderProfileActivity : HiltActivityD() {

    val viewModel: ChasingDishesViewModel by viewModels()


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
        // The start date goes into title, the end date into subtitle, and the custom flag into
        // loading. All are set before the v_2.A call.
        activityViewModel.apply {
            title = startDate
            subtitle = endDate
            loading = isCustom
        }

        v_2.A(activityViewModel, ResultHandler(16), FetchListLambda(activityViewModel, null))
    }

    companion object
}
