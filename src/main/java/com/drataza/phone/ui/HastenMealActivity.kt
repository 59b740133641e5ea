package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import main.DataModuleComposables
import app.task.ChannelListViewModel2
import app.task.InjectableActivity

/**
 * No intent extras are read here. The screen has only the view model from viewModels(), which
 * survives configuration changes.
 */
class HastenMealActivity : InjectableActivity() {

    val viewModel: ChannelListViewModel2 by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            DataModuleComposables()
        }
    }
}
