/*
 * Hosts the screen for adding a lost item: start opens it with no extras, and onCreate only sets
 * up edge-to-edge and the Compose content, which receives the activity and through it the
 * EventStateHolder.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.LostItemAddContent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.ComponentHostActivityTwo
import app.task.EventStateHolder

/**
 * 添加失物招领页面
 */
class LostItemAddActivity : ComponentHostActivityTwo() {

    val viewModel: EventStateHolder by viewModels()

    companion object {
        @JvmStatic
        fun start() {
            // Started from the library's top activity, so no context is passed in.
            com.blankj.utilcode.util.ActivityUtils.startActivity(LostItemAddActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            LostItemAddContent(this).invoke(currentComposer, 0)
        }
    }
}
