/*
 * Shows the detail of one timeout record. start turns an id of any type into a string extra, and
 * onCreate reads it back and draws the Compose content. It then launches a request on the
 * SelectionViewModel whose body runs OverTimeDetailLoader with that id.
 */
package com.drataza.phone.ui.data

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import android.content.Intent
import app.ui.launchRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import ui.data.OverTimeDetailContent
import app.task.CallbackDispatcher3
import dagger.hilt.android.AndroidEntryPoint
import ui.data.BaseHiltActivity
import ui.data.OverTimeDetailLoader
import ui.data.SelectionViewModel

@AndroidEntryPoint
class OverTimeDetailActivity : BaseHiltActivity() {

    companion object {
        /** One timeout's detail. */
        @JvmStatic
        fun start(id: Any?) {
            val intent = Intent(Utils.getApp(), OverTimeDetailActivity::class.java)
            // toString lets ids of any type travel as one string: 42 arrives as "42", while a null
            // id stores a null extra.
            intent.putExtra("id", id?.toString())
            ActivityUtils.startActivity(intent)
        }
    }

    @JvmField
    val viewModel = viewModels<SelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null or missing extra reads as "", so the loader's id is never null.
        val id = intent.getStringExtra("id") ?: ""

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            OverTimeDetailContent(this).invoke(currentComposer, 0)
        }
        val model = viewModel.value
        // The CallbackDispatcher3 lambda and the loader both get the same resolved model.
        model.launchRequest({ CallbackDispatcher3(model, 5).invoke(it) }) { OverTimeDetailLoader(model, id).load() }
    }
}
