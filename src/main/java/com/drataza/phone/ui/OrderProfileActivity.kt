/*
 * Shows an order profile for a date range. start packs the dates and custom flag into an Intent,
 * and onCreate unpacks them with empty-string and false defaults. onCreate then draws
 * OrderProfileContent and writes the three values into ChasingDishesViewModel. Last, it launches
 * FetchListLambda over that view model through launchRequest, with ResultHandler(16) as the other
 * callback.
 */
package com.drataza.phone.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.task.OrderProfileContent
import app.ui.launchRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import app.handler.ResultHandler
import app.task.ChasingDishesViewModel
import app.task.FetchListLambda
import app.task.HiltActivityD

class OrderProfileActivity : HiltActivityD() {

    val viewModel: ChasingDishesViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null extras become "" here, so both dates stay non-null when stored in the view model.
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""
        val isCustom = intent.getBooleanExtra("is_custom", false)

        enableEdgeToEdge()
        setContent {
            OrderProfileContent(this).invoke(currentComposer, 0)
        }

        val activityViewModel = viewModel
        // The start date, end date and custom flag are all set before the load below starts.
        activityViewModel.apply {
            this.startDate = startDate
            this.endDate = endDate
            this.isCustom = isCustom
        }

        // FetchListLambda is built from the view model after the range is set, so the fetch sees
        // the values from the Intent.
        activityViewModel.launchRequest({ ResultHandler(16).invoke(it) }) { FetchListLambda(activityViewModel).fetch() }
    }

    companion object {
        /** Opens the screen for the range; isCustom marks a custom range. */
        @JvmStatic
        fun start(startDate: String, endDate: String, isCustom: Boolean = false) {
            // The application context serves as the Intent's context, so callers need no Activity
            // at hand.
            val intent = Intent(Utils.getApp(), OrderProfileActivity::class.java)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            intent.putExtra("is_custom", isCustom)
            ActivityUtils.startActivity(intent)
        }
    }
}
