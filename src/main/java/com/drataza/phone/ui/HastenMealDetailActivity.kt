/*
 * Shows the dishes of one table: start builds an intent from the top activity with the table id
 * and an all flag, and onCreate stores the id in the view model's keyword and passes the flag to
 * the Compose content.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.task.HastenMealDetailContent
import app.task.InjectableActivityA
import app.task.SelectionViewModel

/**
 * 催菜详情页
 */
class HastenMealDetailActivity : InjectableActivityA() {

    val viewModel: SelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tableId = intent.getStringExtra("tableId") ?: ""
        // Defaults to true when the extra is absent, so an intent without it opens in all mode.
        val isAllMode = intent.getBooleanExtra("all", true)
        viewModel.keyword = tableId
        enableEdgeToEdge()
        setContent {
            HastenMealDetailContent(this, isAllMode).invoke(currentComposer, 0)
        }
    }

    companion object {
        @JvmField
        val stable: Int = 0

        /** Opens the dishes of a table; all picks the first tab (all dishes) instead of the hastened ones. */
        @JvmStatic
        fun start(tableId: String, all: Boolean) {
            // The top activity serves as the intent's context, so start needs no context argument.
            val intent = android.content.Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), HastenMealDetailActivity::class.java)
            intent.putExtra("tableId", tableId)
            intent.putExtra("all", all)
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        }
    }
}
