/*
 * Shows the dish list query screen: onCreate turns on edge-to-edge drawing and sets
 * QueryDishListContent, built from this activity, as the content.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.BaseInjectedActivity
import app.task.ListViewModel
import app.task.QueryDishListContent

class QueryDishListActivity : BaseInjectedActivity() {
    /**
     * Kept as a public Lazy field, so the screen content creates ListViewModel only when it first
     * reads value.
     */
    @JvmField
    val viewModelLazy: Lazy<ListViewModel> = viewModels<ListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { QueryDishListContent(this).invoke(currentComposer, 0) }
    }
}
