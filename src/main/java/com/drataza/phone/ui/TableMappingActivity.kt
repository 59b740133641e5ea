package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import main.DataModuleComposables
import app.task.ComponentHostActivity
import app.task.SharedItemsViewModel

/**
 * No intent extras are read here. The screen has only the view model from viewModels().
 */
class TableMappingActivity : ComponentHostActivity() {

    val viewModel: SharedItemsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            DataModuleComposables()
        }
    }
}
