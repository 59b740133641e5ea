/*
 * Shows the talkie configuration screen edge to edge by passing this activity to
 * TalkieConfigContent. MealVoiceViewModel is exposed as a @JvmField Lazy, created only when its
 * value is first read.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.task.TalkieConfigContent
import app.task.ConfigInjectActivity
import app.task.MealVoiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkieConfigActivity : ConfigInjectActivity() {

    @JvmField
    val viewModel = viewModels<MealVoiceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { TalkieConfigContent(this).invoke(currentComposer, 0) }
    }
}
