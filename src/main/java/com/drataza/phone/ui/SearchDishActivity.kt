/*
 * Shows the dish search screen: onCreate turns on edge-to-edge drawing and sets SearchDishContent,
 * built from this activity, as the content.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.InjectableActivityFour2
import app.task.SearchViewModel
import app.task.SearchDishContent

class SearchDishActivity : InjectableActivityFour2() {

    /**
     * Public Lazy, so SearchViewModel is created only when the screen content first reads value.
     */
    @JvmField
    val viewModel = viewModels<SearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { SearchDishContent(this).invoke(currentComposer, 0) }
    }
}
