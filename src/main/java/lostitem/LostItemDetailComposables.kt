@file:JvmName("LostItemDetailComposables")

package lostitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda
import app.ui.components.LoadingOverlay
import com.drataza.phone.network.resp.LostItemResp

/** Text of the detail screen's bottom button, which marks the item as handed back. */
internal val detailButtonContent: @Composable RowScope.() -> Unit = { Text("确认领取") }

/** One labelled line of the detail: the label in a fixed 80dp column, the value beside it. */
@Composable
fun DetailRow(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = Modifier.width(80.dp),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(text = value, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
    }
}

/**
 * Lost-item detail: the item's fields, its photos (a tap passes the list and the index) and, while
 * the item is not yet completed, the complete button. item is null until the fetch returns.
 */
@Composable
fun LostItemDetailScreen(
    item: LostItemResp?,
    message: String?,
    onBack: () -> Unit,
    onComplete: () -> Unit,
    onImageClick: (Any?, Any?) -> Unit
) {
    Scaffold(
        topBar = { ContentLambda(onBack, 13).invoke(currentComposer, 0) },
        bottomBar = { lostItemSubmitButton(item?.status, onComplete) }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                DetailRow("物品名称", item?.itemName ?: "")
                DetailRow("拾获人", item?.finderName ?: "")
                DetailRow("拾获时间", item?.createDate ?: "")
                DetailRow("备注", item?.remarks ?: "")
                Spacer(Modifier.height(16.dp))
                Text("图片", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    lostItemInfoPanel(item?.fileList ?: emptyList(), onImageClick)
                }
            }
            LoadingOverlay(message)
        }
    }
}
