/*
 * Shows the table management menu. It starts a zone fetch in the lifecycle scope, then builds
 * three menu entries and hands them to ScreenLambda along with 2 and this activity. The activity
 * also exposes the injected HotelApiService and the entries list.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.download.HotelApiService
import app.task.InjectableActivityD
import androidx.compose.runtime.currentComposer
import app.task.ProgressHandler
import app.task.ScreenLambda
import app.task.ZoneFetchTask
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TableManagementActivity : InjectableActivityD() {

    @JvmField
    val viewModel: Lazy<ProgressHandler> = viewModels<ProgressHandler>()

    @Inject
    lateinit var handler: HotelApiService

    val menuItems = arrayListOf<SettingMenuEntity>()

    /** Zone names from getZoneList, offered by the add-table pop. */
    val entries = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Launched in lifecycleScope, so the fetch is cancelled when the activity is destroyed and
        // does not hold up setContent below.
        lifecycleScope.launch { ZoneFetchTask(this@TableManagementActivity).fetch() }

        // Colours go through toInt() because 0xFF228B24 exceeds Int.MAX_VALUE and so is a Long
        // literal; toInt() keeps its low 32 bits and gives a negative Int.
        val surveyDescList = listOf(
            SettingMenuEntity(
                menuName = "查看桌位",
                menuIcon = R.mipmap.ic_query_table,
                menuColor = 0xFF228B24.toInt()
            ),
            SettingMenuEntity(
                menuName = "添加桌位",
                menuIcon = R.mipmap.ic_add_table,
                menuColor = 0xFF228B24.toInt()
            ),
            SettingMenuEntity(
                menuName = "桌名映射管理",
                menuIcon = R.mipmap.ic_query_table,
                menuColor = 0xFF1693E6.toInt()
            ),
        )

        setContent { ScreenLambda(2, this, surveyDescList).invoke(currentComposer, 0) }
    }
}
