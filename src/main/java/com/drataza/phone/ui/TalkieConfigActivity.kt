package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.ActivityContentLambda
import app.task.ConfigInjectActivity
import app.task.MealVoiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkieConfigActivity : ConfigInjectActivity() {

    private val viewModel: MealVoiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // All UI comes from ActivityContentLambda. Unlike the log screens, no load is started in
        // onCreate.
        setContent { ActivityContentLambda() }
    }
}
