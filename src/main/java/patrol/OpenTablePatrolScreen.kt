package patrol

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jalmeria.BuglyUtils
import app.ui.components.CuicaiTopBarKt
import app.ui.components.EmptyHint
import app.ui.components.LoadingOverlay
import app.ui.components.SearchField
import com.drataza.phone.network.resp.OpenTablePatrolResp

/**
 * The patrol records of one meal period (SelectOpenTablePatrolListActivity): search by table, a tap
 * opens the record (onItemClick with its id), an end-to-start swipe asks to delete it (onDelete with
 * its id), the add button opens the add screen. The list loads when the screen opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun selectOpenTablePatrolListScreen(
    items: List<*>,
    query: String?,
    title: String,
    message: String?,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (String) -> Unit,
    onAdd: () -> Unit,
    onDelete: (String) -> Unit,
) {
    LaunchedEffect(Unit) { onRefresh() }
    // The record an end-to-start swipe asked to delete, until the dialog is answered.
    val pendingDelete: MutableState<OpenTablePatrolResp?> = remember { mutableStateOf(null) }
    Scaffold(
        topBar = { CuicaiTopBarKt.topBar(title, onBack, Modifier, null, currentComposer, 0, 12) },
        floatingActionButton = { FloatingActionButton(onClick = onAdd) { Icon(Icons.Filled.Add, contentDescription = "新增") } }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            Column(Modifier.fillMaxSize()) {
                SearchField(query ?: "", onQueryChange, Modifier.fillMaxWidth().padding(12.dp), "桌台", onSearch)
                if (items.isEmpty()) {
                    EmptyHint("暂无巡台记录", Modifier.fillMaxSize())
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        items(items.map { it as OpenTablePatrolResp }, key = { it.id }) { patrol ->
                            val swipeState = rememberSwipeToDismissBoxState(
                                confirmValueChange = SwipeDismissHandler(0, patrol, pendingDelete) as (SwipeToDismissBoxValue) -> Boolean
                            )
                            SwipeToDismissBox(state = swipeState, backgroundContent = {}, enableDismissFromStartToEnd = false) {
                                patrolCard(patrol) { onItemClick(patrol.id) }
                            }
                        }
                    }
                }
            }
            LoadingOverlay(message)
        }
    }
    pendingDelete.value?.let { patrol ->
        BuglyUtils.ConfirmDialog(
            title = "删除",
            message = "确定删除${patrol.tableName.orEmpty()}的巡台记录吗？",
            onDismiss = { pendingDelete.value = null },
            onConfirm = {
                pendingDelete.value = null
                onDelete(patrol.id)
            },
        )
    }
}

/** One patrol record: table and dish, the reason and problem described, when it was recorded. */
@Composable
fun patrolCard(patrol: OpenTablePatrolResp, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("${patrol.tableName.orEmpty()}  ${patrol.dishName.orEmpty()}", style = MaterialTheme.typography.titleMedium)
            if (!patrol.reason.isNullOrEmpty()) Text(patrol.reason.orEmpty())
            if (!patrol.problemsDescription.isNullOrEmpty()) Text(patrol.problemsDescription.orEmpty())
            Text(patrol.createDate.orEmpty(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
