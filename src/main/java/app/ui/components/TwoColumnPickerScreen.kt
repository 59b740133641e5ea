package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 双列选择页（选定桌位、催菜）：左列为可选项，点一下移到右列；右列为已选项，点一下移回左列；右上角按钮提交。
 * itemLabel gives the text of an item, itemKey its list key.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> TwoColumnPickerScreen(
    title: String,
    leftTitle: String,
    rightTitle: String,
    leftItems: List<T>,
    rightItems: List<T>,
    message: String?,
    itemLabel: (T) -> Any?,
    itemKey: (T) -> Any?,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onLeftClick: (T) -> Unit,
    onRightClick: (T) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
                actions = { TextButton(onClick = onConfirm) { Text("确定") } },
            )
        },
    ) { padding ->
        Row(modifier = Modifier.fillMaxSize().padding(padding)) {
            PickerList(leftTitle, leftItems, itemLabel, itemKey, onLeftClick, Modifier.weight(1f))
            PickerList(rightTitle, rightItems, itemLabel, itemKey, onRightClick, Modifier.weight(1f))
        }
        LoadingOverlay(message)
    }
}

@Composable
private fun <T> PickerList(
    title: String,
    items: List<T>,
    itemLabel: (T) -> Any?,
    itemKey: (T) -> Any?,
    onClick: (T) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.padding(8.dp)) {
        Text("$title（${items.size}）", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(items, key = { itemKey(it) ?: it.hashCode() }) { item ->
                Text(
                    text = itemLabel(item)?.toString() ?: "",
                    modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 12.dp, horizontal = 4.dp),
                )
                HorizontalDivider()
            }
        }
    }
}

/**
 * One picker row: the label, then an add icon (variant 0, a choosable item) or a delete icon (other
 * variants, a chosen item); a tap anywhere on the row calls onClick.
 */
@Composable
fun PickerRow(variant: Int, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp, horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, modifier = Modifier.weight(1f))
        Icon(
            imageVector = if (variant == 0) Icons.Filled.Add else Icons.Filled.Delete,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
