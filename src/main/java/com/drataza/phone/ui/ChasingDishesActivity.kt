/*
 * Shows the dishes still to hasten for one table: the table_id extra is stored in the view model's
 * text, the Compose content is set, and a dish-list load is then launched through launchRequest
 * with a ResultHandler for its outcome.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.handler.ResultHandler
import app.task.ChasingDishesContent
import app.ui.launchRequest
import app.task.InjectableActivityOne2
import app.task.LoadDishListAction
import app.task.TextListStateHolder

/**
 * 催菜页
 */
class ChasingDishesActivity : InjectableActivityOne2() {

    val viewModel: TextListStateHolder by viewModels<TextListStateHolder>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing table_id becomes an empty string, and text is set here, before the load on the
        // last line of onCreate is launched.
        viewModel.text = intent.getStringExtra("table_id") ?: ""
        enableEdgeToEdge()
        setContent {
            ChasingDishesContent(this).invoke(currentComposer, 0)
        }

        viewModel.launchRequest({ ResultHandler(3)(it) }) { LoadDishListAction(viewModel)() }

    }

    companion object {
        @JvmField
        val stable: Int = 0
    }
}
