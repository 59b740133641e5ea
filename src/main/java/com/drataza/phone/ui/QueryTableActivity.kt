/*
 * Shows the table query screen. Right after setting QueryTableContent, onCreate starts a request
 * on DeskViewModel that runs FetchDistrictsCoroutine, and ResultHandler(20) receives the outcome.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.handler.ResultHandler
import app.task.DeskViewModel
import app.task.FetchDistrictsCoroutine
import app.task.InjectableComponentActivity
import androidx.compose.runtime.currentComposer
import app.task.QueryTableContent
import app.ui.launchRequest

class QueryTableActivity : InjectableComponentActivity() {

    val viewModel by viewModels<DeskViewModel>()

    fun deskViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { QueryTableContent(this).invoke(currentComposer, 0) }
        val model = deskViewModel()
        // This runs on every onCreate, so a recreated activity starts a new request on the
        // retained view model. The model is resolved once and passed both to launchRequest and to
        // the coroutine.
        model.launchRequest({ ResultHandler(20).invoke(it) }) { FetchDistrictsCoroutine(model)() }
    }
}
