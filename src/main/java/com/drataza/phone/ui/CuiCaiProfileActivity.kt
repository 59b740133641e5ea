package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.crypto.tink.internal.v_2
import app.handler.ResultHandler
import main.DataModuleComposables
import app.task.DishDistributionLoader
import app.task.InjectableActivityThree2
import app.task.PagingViewModel

class CuiCaiProfileActivity : InjectableActivityThree2() {

    val viewModel: PagingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "start_date" or "end_date" extra becomes an empty string, and "is_custom"
        // defaults to false, so the view model never gets null dates.
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""
        val isCustom = intent.getBooleanExtra("is_custom", false)

        enableEdgeToEdge()
        setContent {
            DataModuleComposables()
        }

        val activityViewModel = viewModel
        // The dates and flag are set before the view model is passed to v_2.A below.
        activityViewModel.apply {
            this.startDate = startDate
            this.endDate = endDate
            loadingFlag = isCustom
        }

        v_2.A(activityViewModel, ResultHandler(4), DishDistributionLoader(activityViewModel, null))
    }

    companion object
}
