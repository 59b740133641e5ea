@file:JvmName("LostItemListScreenKt")

package lostitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.CuicaiTopBarKt
import com.drataza.phone.network.resp.LostItemResp

/**
 * The lost-and-found list (LostItemListActivity): search by item name, the hotel's items newest
 * first, a tap opens the item, the add button opens the add screen.
 */
@Composable
fun LostItemListScreen(
    items: List<*>,
    query: String?,
    loadingText: String?,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onAdd: () -> Unit
) {
    LaunchedEffect(Unit) { onRefresh() }
    Scaffold(
        topBar = { CuicaiTopBarKt.topBar("遗失物品", onBack, Modifier, null, currentComposer, 6, 12) },
        floatingActionButton = { FloatingActionButton(onClick = onAdd) { Icon(Icons.Filled.Add, contentDescription = "新增") } }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth().padding(12.dp)) {
                OutlinedTextField(value = query ?: "", onValueChange = onQueryChange, label = { Text("物品名称") }, modifier = Modifier.weight(1f))
                TextButton(onClick = onSearch) { Text("搜索") }
            }
            if (!loadingText.isNullOrEmpty()) {
                Text(loadingText, modifier = Modifier.padding(12.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(items.map { it as LostItemResp }) { item ->
                    LostItemRow(item.itemName ?: "", item.createDate ?: "", item.status == "1") { onItemClick(item.id) }
                }
            }
        }
    }
}

/** One lost item: its name, when it was found, and whether it has been returned. */
@Composable
fun LostItemRow(title: String, subtitle: String, returned: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle)
        }
        Text(if (returned) "已归还" else "未归还")
    }
}
