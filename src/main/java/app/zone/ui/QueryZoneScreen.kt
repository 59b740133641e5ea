package app.zone.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.CuicaiTopBarKt

/**
 * The zone list screen (QueryZoneActivity): loads the zones, lists them (ZoneListScreen), renames a
 * tapped zone through a name dialog and deletes one after a confirmation.
 */
@Composable
fun QueryZoneScreen(
    zones: List<*>,
    loadingText: String?,
    onBack: () -> Unit,
    onLoad: () -> Unit,
    onRename: (String, String) -> Unit,
    onDelete: (String) -> Unit
) {
    val editing: MutableState<Any?> = remember { mutableStateOf(null) }
    val deleting: MutableState<Any?> = remember { mutableStateOf(null) }
    LaunchedEffect(Unit) { onLoad() }
    Scaffold(topBar = { CuicaiTopBarKt.topBar("查看分区", onBack, Modifier, null, currentComposer, 0, 12) }) { padding ->
        ZoneListScreen(zones, loadingText ?: "", editing, deleting).invoke(padding)
    }
    (editing.value as String?)?.let { zone ->
        val name = remember(zone) { mutableStateOf(zone) }
        AlertDialog(
            onDismissRequest = { editing.value = null },
            title = { Text("修改分区") },
            text = { OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("分区名称") }) },
            confirmButton = { TextButton(onClick = { editing.value = null; onRename(zone, name.value.trim()) }) { Text("确定") } },
            dismissButton = { TextButton(onClick = { editing.value = null }) { Text("取消") } }
        )
    }
    (deleting.value as String?)?.let { zone ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { Text("提示") },
            text = { Text("确定删除分区$zone?") },
            confirmButton = { TextButton(onClick = { deleting.value = null; onDelete(zone) }) { Text("删除") } },
            dismissButton = { TextButton(onClick = { deleting.value = null }) { Text("取消") } }
        )
    }
}
