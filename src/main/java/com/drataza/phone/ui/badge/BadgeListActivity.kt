/*
 * Shows the badge list and starts its load on creation. LoadListLambda(model) is passed directly
 * as launchRequest's request block, and ErrorToastHandler(model, 1) receives the lambda's
 * argument.
 */
package com.drataza.phone.ui.badge

import androidx.compose.runtime.currentComposer
import app.badge.BadgeListContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.badge.BaseInjectActivityTwo
import app.badge.ErrorToastHandler
import app.badge.LoadListLambda
import app.badge.RecordListViewModel
import app.ui.launchRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadgeListActivity : BaseInjectActivityTwo() {

    val viewModel: RecordListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { BadgeListContent(this).invoke(currentComposer, 0) }

        // 加载工牌列表
        val model = viewModel
        // Resolving the view model once into model binds both the handler and the request block to
        // the same instance.
        model.launchRequest({ ErrorToastHandler(model, 1).invoke(it) }, LoadListLambda(model))
    }
}
