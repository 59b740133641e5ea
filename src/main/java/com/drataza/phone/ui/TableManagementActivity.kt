package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.download.HotelApiService
import app.task.InjectableActivityD
import app.task.ItemViewModel
import app.task.ScreenLambda
import app.task.ZoneFetchTask
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.monitor2.CoroutineUtils

@AndroidEntryPoint
class TableManagementActivity : InjectableActivityD() {

    private val viewModel: ItemViewModel by viewModels()

    @Inject
    lateinit var handler: HotelApiService

    val menuItems = arrayListOf<SettingMenuEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The task is scoped to lifecycleScope, which is cancelled when this activity is
        // destroyed.
        CoroutineUtils.launch(lifecycleScope, null, 0, ZoneFetchTask(this, null), 3)

        // Entries appear in this order. The first and third share ic_query_table and are told
        // apart only by title and icon color.
        val surveyDescList = listOf(
            SettingMenuEntity(
                title = "查看桌位",
                icon = R.mipmap.ic_query_table,
                iconColor = 0xFF228B24.toInt()
            ),
            SettingMenuEntity(
                title = "添加桌位",
                icon = R.mipmap.ic_add_table,
                iconColor = 0xFF228B24.toInt()
            ),
            SettingMenuEntity(
                title = "桌名映射管理",
                icon = R.mipmap.ic_query_table,
                iconColor = 0xFF1693E6.toInt()
            ),
        )

        setContent { ScreenLambda(surveyDescList) }
    }
}
