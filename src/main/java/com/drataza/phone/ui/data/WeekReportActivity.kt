/*
 * Shows the weekly report. It takes no Intent extras: onCreate draws the Compose content and
 * launches one request on the StateViewModel. The request body runs WeeklyReportLoader with only
 * the model, and the model is wrapped in CallbackDispatcher3 as launchRequest's first argument.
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
import ui.data.WeekReportContent
import app.task.CallbackDispatcher3
import dagger.hilt.android.AndroidEntryPoint
import ui.data.BaseHiltComponentActivity
import ui.data.StateViewModel
import ui.data.WeeklyReportLoader

@AndroidEntryPoint
class WeekReportActivity : BaseHiltComponentActivity() {

    companion object {
        /** Tells the menu's merged click handler that this is not the survey screen (8). */
        const val kind = 9
    }

    @JvmField
    val viewModel = viewModels<StateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            WeekReportContent(this).invoke(currentComposer, 0)
        }
        // Reading value resolves the lazy StateViewModel on first access; later reads return the
        // same instance.
        val model = viewModel.value
        // Nothing from the Intent reaches the loader, so each creation of the screen makes the
        // same call with only the model.
        model.launchRequest({ CallbackDispatcher3(model, 7).invoke(it) }) { WeeklyReportLoader(model).load() }
    }
}
