package ui.order

import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.badge.ContentLambda
import app.ui.components.TripleRow
import com.drataza.phone.network.resp.OrderResp

/**
 * 订单分布：两个标签页（含超时 / 不含超时）的订单列表。selectedTab 0 显示 firstItems，其余显示
 * secondItems；message 为加载提示。点选第一页的订单会询问其超时原因，确认后交给 onReason
 * （订单的 tableLogId、原因）。
 */
@Composable
fun OrderProfileScreen(
    selectedTab: Int,
    firstItems: List<OrderResp>,
    secondItems: List<OrderResp>,
    message: String?,
    onReason: (String, String) -> Unit,
    onTabSelect: (Int) -> Unit,
    onBack: () -> Unit
) {
    // The order picked in the first tab, null while none is picked.
    val selection = remember { mutableStateOf<Any?>(null) }
    Scaffold(topBar = { ContentLambda(onBack, 17).invoke(currentComposer, 0) }) { padding ->
        OrderProfileContent(message.orEmpty(), selectedTab, firstItems, secondItems, onTabSelect, selection, padding)
    }
    val order = selection.value as? OrderResp
    if (order != null) {
        val reason = remember(order) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { selection.value = null },
            title = { Text("超时原因：${order.tableName}") },
            text = { OutlinedTextField(value = reason.value, onValueChange = { reason.value = it }, label = { Text("请输入超时原因") }) },
            confirmButton = {
                TextButton(onClick = {
                    onReason(order.tableLogId, reason.value.trim())
                    selection.value = null
                }) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { selection.value = null }) { Text("取消") } }
        )
    }
}

/** Column headers of the order lists. */
@Composable
fun HeaderRow() {
    TripleRow(listOf("桌位", "起菜时间", "上菜时长"), bold = true)
}

/** One order: table, start time and serving time; with onClick the row can be tapped. */
@Composable
fun OrderRow(order: OrderResp, onClick: (() -> Unit)?) {
    val modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    androidx.compose.foundation.layout.Box(modifier = modifier) {
        TripleRow(listOf(order.tableName, order.startTime, order.speedTime))
    }
}
