/*
 * Shows a two-entry patrol menu. The entries are built as SettingMenuEntity items in onCreate and
 * passed, with the activity and the value 1, to PatrolTableContent; no view model is used.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.task.PatrolTableContent
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity

class SelectOpenTablePatrolActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The list is rebuilt on each onCreate. Both entries share one icon and color, and each is
        // built from three arguments only, with no menu action as the parameter entries have.
        val items = listOf(
            SettingMenuEntity("巡台列表", R.mipmap.ic_setup, 0xFF228B24.toInt()),
            SettingMenuEntity("新增巡台", R.mipmap.ic_setup, 0xFF228B24.toInt())
        )
        setContent { PatrolTableContent(items, this, 1).invoke(currentComposer, 0) }
    }
}
