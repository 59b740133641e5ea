/*
 * Shows the survey screen edge to edge and, once created, starts a request on ConfigViewModel that
 * calls fetchSurveys. The lambda's argument goes to CallbackDispatcher3, built with the model and
 * 9.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.SurveyScreenContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.CallbackDispatcher3
import app.task.InjectableActivityB
import app.ui.viewmodel.ConfigViewModel
import app.ui.viewmodel.fetchSurveys
import app.ui.launchRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyActivity : InjectableActivityB() {

    @JvmField
    val viewModel: Lazy<ConfigViewModel> = viewModels<ConfigViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { SurveyScreenContent(this).invoke(currentComposer, 0) }

        // 启动时自动调查询口接口
        val model = viewModel.value
        model.launchRequest({ CallbackDispatcher3(model, 9).invoke(it) }) { model.fetchSurveys() }
    }

    companion object {
        /** Tells the menu's merged click handler that this is the survey screen (8). */
        const val kind = 8
    }
}
