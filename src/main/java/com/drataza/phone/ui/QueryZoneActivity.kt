/*
 * Hosts the screen drawn by QueryZoneContent, giving it the activity. onCreate only enables
 * edge-to-edge drawing and sets the content.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.QueryZoneContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.InjectableBaseActivity
import app.task.ListViewModel2

class QueryZoneActivity : InjectableBaseActivity() {

    @JvmField
    val viewModel: Lazy<ListViewModel2> = viewModels<ListViewModel2>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            QueryZoneContent(this).invoke(currentComposer, 0)
        }
    }
}
