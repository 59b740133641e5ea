/*
 * Opens a list of hasten records for a date range and starts loading it as soon as the screen is
 * created. openRecord puts the range into the Intent, and onCreate reads it back and draws the
 * Compose content. It then hands the view model a request whose body runs UrgeRecordsLoader with
 * the range, while the first lambda given to launchRequest wraps the same model in
 * CallbackDispatcher3.
 */
package com.drataza.phone.ui.data

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import android.content.Intent
import app.ui.launchRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import ui.data.HastenRecordContent
import app.task.CallbackDispatcher3
import dagger.hilt.android.AndroidEntryPoint
import ui.data.UrgeRecordsLoader
import ui.data.HiltActivityBaseTwo
import ui.data.ListViewModel

@AndroidEntryPoint
class HastenRecordListActivity : HiltActivityBaseTwo() {

    companion object {
        /** The hasten records of the range. */
        @JvmStatic
        fun openRecord(startDate: String, endDate: String) {
            // Built on the application context, so callers need no Activity of their own; the
            // extra keys must match the ones onCreate reads.
            val intent = Intent(Utils.getApp(), HastenRecordListActivity::class.java)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            ActivityUtils.startActivity(intent)
        }
    }

    @JvmField
    val viewModel = viewModels<ListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the loader always gets non-null dates.
        val startDate = intent.getStringExtra("start_date") ?: ""
        val endDate = intent.getStringExtra("end_date") ?: ""

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            HastenRecordContent(this).invoke(currentComposer, 0)
        }
        // Reading value resolves the lazy view model; later reads return this same instance, which
        // both request lambdas receive.
        val model = viewModel.value
        model.launchRequest({ CallbackDispatcher3(model, 3).invoke(it) }) { UrgeRecordsLoader(model, startDate, endDate).load() }
    }
}
