package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.handler.ResultHandler
import app.task.ChannelListViewModel
import app.task.DeskInfoLoader
import app.task.InjectableAppCompatActivity
import com.google.crypto.tink.internal.v_2

class SelectTableActivity : InjectableAppCompatActivity() {

    private val viewModel by viewModels<ChannelListViewModel>()

    fun channelListViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { SelectTableScreen(this) }
        val model = channelListViewModel()
        // Runs on every onCreate, so recreating the activity starts DeskInfoLoader again on the
        // retained view model.
        v_2.A(model, ResultHandler(28), DeskInfoLoader(model, null))
    }
}
