/*
 * Shows a list of table entries as a scrollable grid and passes each row action back to the
 * caller. The caller owns the list and reacts to the callbacks: onLoad is called once on entry,
 * onSelect gets the chosen item, and onDelete gets an item's id only after the user confirms. The
 * only local state is the item waiting for delete confirmation; a confirmation dialog is shown
 * while it is set. RowLine draws both the header and the data rows with the same column weights,
 * so the columns line up.
 */
@file:JvmName("QueryTableScreenKt")

package app.ui.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import app.ui.components.CuicaiTopBarKt
import app.ui.components.LoadingOverlay
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drataza.phone.network.resp.TableResp
import app.jalmeria.BuglyUtils.ConfirmDialog

/**
 * The screen never changes list itself. After onDelete or onLoad, the rows only change when the
 * caller passes a new list.
 */
@Composable
fun QueryTableScreen(
    list: List<TableResp>,
    title: String?,
    onBack: () -> Unit,
    onLoad: () -> Unit,
    onSelect: (TableResp) -> Unit,
    onDelete: (String) -> Unit
) {
    // Holds the item whose delete button was pressed. Null means no dialog; any other value shows
    // the confirmation dialog below. The state is remembered, so it survives recomposition but not
    // leaving the composition.
    var resp by remember { mutableStateOf<TableResp?>(null) }
    
    // The key is Unit, so onLoad runs once when the screen enters composition, not on each
    // recomposition. It runs again if the screen leaves and comes back.
    LaunchedEffect(Unit) { onLoad() }
    
    Scaffold(
        topBar = {
            CuicaiTopBarKt.topBar("查看桌位", onBack, null, null, currentComposer, 6, 12)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // 主内容区域
            Card(modifier = Modifier.fillMaxSize()) {
                // The Card is nested inside Columns so the header and the list share the same
                // inner padding.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Box(modifier = Modifier.padding(16.dp)) {
                        // Stacks the fixed header above the list. The list is weighted to take the
                        // remaining height.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // 表头
                            RowLine(listOf("#","文本","描述","操作"), bold = true)

                            // 列表内容
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                // Row numbers start at 1, so the third item shows "3". Data rows
                                // pass only three cells, so their action column holds just the two
                                // buttons. onRemove only records the item; nothing is deleted
                                // until the dialog is confirmed.
                                list.forEachIndexed { index, item ->
                                    RowLine(
                                        cells = listOf(
                                            (index + 1).toString(),
                                            item.guestTableName,
                                            item.remarks,
                                        ),
                                        bold = false,
                                        onEdit = { onSelect(item) },
                                        onRemove = { resp = item }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The loading message is drawn over the list.
        LoadingOverlay(title)
    }
    
    // 确认删除对话框
    resp?.let { r ->
        ConfirmDialog(
            title = "提示",
            message = "是否确认删除",
            onDismiss = { resp = null },
            onConfirm = {
                onDelete(r.id)
                resp = null
            }
        )
    }
}

/**
 * Draws one table row followed by a divider. It always reads cells 0 to 2, so a list shorter than
 * three throws IndexOutOfBoundsException; a fourth cell, if present, is shown in the action column.
 * Null callbacks leave out the buttons but keep the column width, so header and data columns line up.
 */
@Composable
fun RowLine(
    cells: List<String>,
    bold: Boolean = false,
    onEdit: (() -> Unit)? = null,
    onRemove: (() -> Unit)? = null
) {
    // Stacks the row and its divider so each call draws one visual line.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // Every row is 48dp high whatever its text, so header and data rows have the same height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The column weights 0.7, 1.3, 0.8 and 1.6 add up to 4.4. This first column gets
            // 0.7/4.4, about 16% of the row width.
            Text(
                text = cells[0],
                modifier = Modifier.weight(0.7f),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = if (bold) FontWeight.Bold else null,
                style = if (bold) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
            // Weight 1.3 of 4.4 makes this the widest text column, about 30% of the width.
            Text(
                text = cells[1],
                modifier = Modifier.weight(1.3f),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = if (bold) FontWeight.Bold else null,
                style = if (bold) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
            // Weight 0.8 of 4.4 gives about 18% of the width.
            Text(
                text = cells[2],
                modifier = Modifier.weight(0.8f),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = if (bold) FontWeight.Bold else null,
                style = if (bold) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
            // The action column takes 1.6 of 4.4, about 36% of the width. This space is kept even
            // when it is empty.
            Row(
                modifier = Modifier.weight(1.6f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the header passes a fourth cell, so only the header shows a label here.
                cells.getOrNull(3)?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (bold) FontWeight.Bold else null,
                        style = if (bold) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }
                // The minimum width of 0dp lets the small button shrink to its label instead of
                // the usual Material minimum width.
                if (onEdit != null) {
                    Button(
                        onClick = onEdit,
                        modifier = Modifier
                            .height(32.dp)
                            .defaultMinSize(minWidth = 0.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
                    ) { Text("编辑", fontSize = 12.sp) }
                }
                // The 6dp start padding is applied even when there is no edit button, so a lone
                // delete button is moved slightly right.
                if (onRemove != null) {
                    Button(
                        onClick = onRemove,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .height(32.dp)
                            .defaultMinSize(minWidth = 0.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
                    ) { Text("删除", fontSize = 12.sp) }
                }
            }
        }
        // A 1dp line in the outline color separates this row from the next one.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outline)
        )
    }
}
