/*
 * Opens an overtime statistics screen for a date range. The start and open methods put two dates
 * and a custom flag into an Intent. onCreate reads them with "" and false as defaults and renders
 * DataModuleComposables directly as content. It stores the three values in RecordingViewModel,
 * then runs LoadOverTimeStatAction on that view model through launchRequest, with
 * ResultHandler(17) as the other callback.
 */
package com.drataza.phone.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.ui.launchRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import app.handler.ResultHandler
import main.DataModuleComposables
import app.task.InjectableActivity2
import app.task.LoadOverTimeStatAction
import app.task.RecordingViewModel

class OverTimeProfileActivity : InjectableActivity2() {

    val viewModel: RecordingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent dates become empty strings rather than null before they reach the view model.
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""
        val isCustom = intent.getBooleanExtra("is_custom", false)

        enableEdgeToEdge()
        setContent {
            DataModuleComposables()
        }

        val activityViewModel = viewModel
        // The start date, end date and custom flag are all set before the load below starts.
        activityViewModel.apply {
            this.startDate = startDate
            this.endDate = endDate
            this.isCustom = isCustom
        }

        // LoadOverTimeStatAction is invoked as a function after the range is set, so it starts
        // with the Intent's values.
        activityViewModel.launchRequest({ ResultHandler(17).invoke(it) }) { LoadOverTimeStatAction(activityViewModel)() }
    }

    companion object {
        /** Opens the screen for the range; isCustom marks a custom range. */
        @JvmStatic
        fun start(startDate: String, endDate: String, isCustom: Boolean = false) {
            // The Intent is built on the application context, so any caller can open the screen
            // without an Activity.
            val intent = Intent(Utils.getApp(), OverTimeProfileActivity::class.java)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            intent.putExtra("is_custom", isCustom)
            ActivityUtils.startActivity(intent)
        }

        /**
         * open takes isCustom with no default and forwards all three arguments to start unchanged.
         */
        @JvmStatic
        fun open(startDate: String, endDate: String, isCustom: Boolean) = start(startDate, endDate, isCustom)
    }
}
