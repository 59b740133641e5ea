/*
 * Shows the patrol list of one meal period. onCreate reads the period from the intent, stores it
 * on DishSearchViewModel and passes it to ScreenLambda; startWithPhase is the matching way to open
 * the screen with that extra set.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.task.DishSearchViewModel
import app.task.ScreenLambda
import app.task.InjectableActivityTwo

class SelectOpenTablePatrolListActivity : InjectableActivityTwo() {
    val viewModel by viewModels<DishSearchViewModel>()

    fun dishSearchViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, the period defaults to 餐前.
        val mealPeriod = intent.getStringExtra("extra_patrol_type")
            ?: "餐前"
        // Set before setContent so the view model already holds the period when the content first
        // composes. Because it is written again on each onCreate, a retained view model stays in
        // step with the intent.
        dishSearchViewModel().mealPeriod = mealPeriod
        enableEdgeToEdge()
        setContent { ScreenLambda(1, this, mealPeriod).invoke(currentComposer, 0) }
    }

    companion object {
        /** Opens the patrol list of one meal period (餐前/餐中/餐后). */
        fun startWithPhase(phase: String) {
            // Uses the current top activity as the context rather than the application context.
            val intent = android.content.Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), SelectOpenTablePatrolListActivity::class.java)
            intent.putExtra("extra_patrol_type", phase)
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        }
    }
}
