/*
 * Opens a table picker for adding a patrol in one meal period. start puts the period into a
 * Bundle, and onCreate reads it back with 餐前 as the default. onCreate stores the period as the
 * view model's label, draws ScreenLambda with the same period, and then loads the tables with
 * LoadTablesAction through launchRequest. ResultHandler(24) is the other callback.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.ui.launchRequest
import app.handler.ResultHandler
import app.task.InjectableComponentActivityAlt
import app.task.LoadTablesAction
import app.task.PatrolStateHolder
import app.task.ScreenLambda

class SelectOpenTablePatrolAddActivity : InjectableComponentActivityAlt() {

    val viewModel: PatrolStateHolder by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, the screen falls back to 餐前, so label is never null.
        val patrolType = intent.getStringExtra("extra_patrol_type") ?: "餐前"
        val activityViewModel = viewModel
        activityViewModel.apply {
            label = patrolType
        }

        enableEdgeToEdge()
        setContent {
            ScreenLambda(0, this, patrolType).invoke(currentComposer, 0)
        }
        // The same lazily created instance as activityViewModel, since viewModels() returns one
        // instance for this activity.
        val selectTableVM = viewModel
        selectTableVM.launchRequest({ ResultHandler(24).invoke(it) }) { LoadTablesAction(selectTableVM)() }
    }

    companion object {
        /** Opens the add-patrol screen for one meal period (餐前/餐中/餐后). */
        fun start(patrolType: String) {
            // The Bundle becomes the Intent's extras, which lets onCreate read the key with
            // getStringExtra.
            com.blankj.utilcode.util.ActivityUtils.startActivity(Bundle().apply { putString("extra_patrol_type", patrolType) }, SelectOpenTablePatrolAddActivity::class.java)
        }
    }
}
