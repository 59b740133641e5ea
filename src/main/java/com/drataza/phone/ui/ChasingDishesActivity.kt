package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.crypto.tink.internal.v_2
import app.handler.ResultHandler
import main.DataModuleComposables
import app.task.InjectableActivityOne2
import app.task.LoadDishListAction
import app.task.TextListStateHolder

/**
 * 催菜页
 */
class ChasingDishesActivity : InjectableActivityOne2() {

    private val viewModel: TextListStateHolder by viewModels<TextListStateHolder>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "table_id" extra becomes an empty string, so text is never null. It is set
        // before the dish-list load below starts.
        viewModel.text = intent.getStringExtra("table_id") ?: ""
        enableEdgeToEdge()
        setContent {
            DataModuleComposables(activity = this, screenIndex = 1)
        }

        v_2.A(viewModel, ResultHandler(3), LoadDishListAction(viewModel, null))

    }
}
