package main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.ActivityFinisher
import app.pop.listener.UiEventHandler
import app.task.MethodRefAdapter
import app.ui.components.DualTabProfileScreen
import com.drataza.phone.ui.OverTimeProfileActivity

/**
 * The overtime profile's screen: the distribution by table and, for a tapped table, its detail,
 * drawn by the same two-tab profile screen as the hasten-meal profile.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DataModuleComposables() {
    val activity = LocalContext.current as OverTimeProfileActivity
    val viewModel = activity.viewModel
    val tab by viewModel.countFlow.collectAsStateWithLifecycle()
    val distribution by viewModel.listFlow.collectAsStateWithLifecycle()
    val detail by viewModel.selectedFlow.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    DualTabProfileScreen(
        "超时分布",
        listOf("分布", "明细"),
        listOf("桌位", "总数", "占比"),
        listOf("桌位", "超时时长", "操作人"),
        (tab as Number).toInt(),
        distribution as List<List<String>>,
        detail as List<List<String>>,
        message ?: "",
        remember(activity) { UiEventHandler(activity, 15) },
        remember(viewModel) { MethodRefAdapter(viewModel, 6) } as (Int) -> Unit,
        remember(activity) { ActivityFinisher(activity, 14) } as () -> Unit
    )
}
