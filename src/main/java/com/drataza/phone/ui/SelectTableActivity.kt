/*
 * Shows the table selection screen. After setting SelectTableContent, onCreate starts a request on
 * ChannelListViewModel that loads desk info through DeskInfoLoader, and ResultHandler(28) takes
 * the result.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.handler.ResultHandler
import app.task.ChannelListViewModel
import app.task.DeskInfoLoader
import app.task.InjectableAppCompatActivity
import app.task.SelectTableContent
import app.ui.launchRequest

class SelectTableActivity : InjectableAppCompatActivity() {

    val viewModel by viewModels<ChannelListViewModel>()

    fun channelListViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { SelectTableContent(this).invoke(currentComposer, 0) }
        val model = channelListViewModel()
        // Runs on each onCreate, so after recreation the retained view model starts a new load.
        // The same model instance is given to launchRequest and to the loader.
        model.launchRequest({ ResultHandler(28)(it) }) { DeskInfoLoader(model).load() }
    }

    companion object {
        @JvmField
        val stable: Int = 0
    }
}
