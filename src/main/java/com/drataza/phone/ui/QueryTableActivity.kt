package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.handler.ResultHandler
import app.task.DeskViewModel
import app.task.FetchDistrictsCoroutine
import app.task.InjectableComponentActivity
import com.google.crypto.tink.internal.v_2

class QueryTableActivity : InjectableComponentActivity() {

    private val viewModel by viewModels<DeskViewModel>()

    fun deskViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { ActivityQueryTableContent(this) }
        val model = deskViewModel()
        // Runs on every onCreate, including after rotation, so the districts fetch starts again on
        // the retained view model.
        v_2.A(model, ResultHandler(20), FetchDistrictsCoroutine(model, null))
    }
}
