/*
 * Shows the zone management screen edge to edge through ZoneManagerScreenContent. It starts no
 * request in onCreate, and the ReportViewModel, exposed as a @JvmField Lazy, is created only when
 * something reads it.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.ZoneManagerScreenContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.HiltActivityB
import app.task.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 区域管理页面
 */
@AndroidEntryPoint
class ZoneManagerActivity : HiltActivityB() {

    @JvmField
    val viewModel: Lazy<ReportViewModel> = viewModels<ReportViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent { ZoneManagerScreenContent(this).invoke(currentComposer, 0) }
    }
}
