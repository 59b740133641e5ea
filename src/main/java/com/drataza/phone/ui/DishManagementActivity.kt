package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import main.DataModuleComposables
import app.task.InjectableActivityOne
import app.task.SimpleViewModel

/**
 * 菜品管理页
 */
class DishManagementActivity : InjectableActivityOne() {

    /**
     * viewModels() ties this view model to the activity, so it survives configuration changes such
     * as rotation.
     */
    private val viewModel: SimpleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            DataModuleComposables(activity = this, screenIndex = 5)
        }
    }
}
