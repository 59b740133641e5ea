/*
 * Hosts the screen drawn by HastenMealScreenContent, which receives the activity. onCreate turns
 * on edge-to-edge drawing first and starts no load of its own.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.task.HastenMealScreenContent
import app.task.ChannelListViewModel2
import app.task.InjectableActivity

class HastenMealActivity : InjectableActivity() {

    @JvmField
    val viewModel: Lazy<ChannelListViewModel2> = viewModels<ChannelListViewModel2>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            HastenMealScreenContent(this).invoke(currentComposer, 0)
        }
    }
}
