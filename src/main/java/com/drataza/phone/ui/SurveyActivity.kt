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
import app.ui.viewmodel.FetchSurveysSuspend
import com.google.crypto.tink.internal.v_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyActivity : InjectableActivityB() {

    private val viewModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { SurveyScreenContent(this).invoke(currentComposer, 0) }

        // 启动时自动调查询口接口
        val model = viewModel
        // This runs on every onCreate, including re-creation after rotation. viewModels() hands
        // back the same view model then, so the load repeats against it.
        v_2.A(model, CallbackDispatcher3(model, 9), FetchSurveysSuspend(model, null))
    }

    companion object
}
