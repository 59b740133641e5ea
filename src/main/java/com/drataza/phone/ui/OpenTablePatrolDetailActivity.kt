/*
 * Shows the detail of one patrol report. onCreate takes the report id from the "id" extra and sets
 * PatrolDetailContent as the UI. It then runs fetchData for that id on the SingleStateHolder
 * through launchRequest, with a UiEventHandler built from the same view model as the other
 * callback.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.PatrolDetailContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.ui.launchRequest
import app.pop.listener.UiEventHandler
import app.task.fetchData
import app.task.HiltActivityA
import app.task.SingleStateHolder

class OpenTablePatrolDetailActivity : HiltActivityA() {

    val viewModel: SingleStateHolder by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes "", and that empty id is still passed to fetchData.
        val reportId = intent.getStringExtra("id") ?: ""

        enableEdgeToEdge()
        setContent {
            PatrolDetailContent(this).invoke(currentComposer, 0)
        }
        val activityViewModel = viewModel
        activityViewModel.launchRequest(UiEventHandler(activityViewModel, 12)) { activityViewModel.fetchData(reportId) }
    }

    companion object
}
