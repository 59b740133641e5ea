/*
 * Shows one lost item: start puts its id in the extras bundle, onCreate reads it back into itemId,
 * sets the Compose content, then stores the id as the view model's keyword and launches
 * FetchDataLoader for it with ErrorToastCallback given to launchRequest.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.LostItemDetailContent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.ui.launchRequest
import app.task.DeferredInjectActivity
import app.task.ErrorToastCallback
import app.task.FetchDataLoader
import app.task.ActionViewModel

/**
 * 失物招领详情页
 */
class LostItemDetailActivity : DeferredInjectActivity() {

    @JvmField
    val viewModel: Lazy<ActionViewModel> = viewModels<ActionViewModel>()
    var itemId: String = ""

    companion object {
        fun start(id: String) {
            ActivityUtils.startActivity(Bundle().apply { putString("id", id) }, LostItemDetailActivity::class.java)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes an empty string, which is still used as the keyword and passed to
        // the loader.
        itemId = intent.getStringExtra("id") ?: ""
        enableEdgeToEdge()
        setContent {
            LostItemDetailContent(this).invoke(currentComposer, 0)
        }
        viewModel.value.apply {
            keyword = itemId
            launchRequest({ ErrorToastCallback(this, 1).invoke(it) }) { FetchDataLoader(this@apply, itemId).load() }
        }
    }

}
