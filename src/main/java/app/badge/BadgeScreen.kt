@file:JvmName("BadgeScreenKt")

package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jalmeria.BuglyUtils
import app.ui.components.EmptyHint
import app.ui.components.LoadingOverlay
import com.drataza.phone.network.resp.BadgeDeviceResp

/** One badge device as a card; [onClick] is wired to the card's delete button. */
@Composable
fun BadgeCard(resp: BadgeDeviceResp, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        BadgeCardLambda(resp, onClick)(this)
    }
}

/** A device's enabled flag as a small chip: 启用 in the primary colour, 停用 greyed out. */
@Composable
fun EnabledChip(enabled: Boolean) {
    val color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    Text(
        text = if (enabled) "启用" else "停用",
        color = color,
        style = MaterialTheme.typography.labelSmall,
        modifier = Modifier
            .background(color.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}

/** The card's delete button. */
@Composable
fun DeleteButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = "删除", color = MaterialTheme.colorScheme.error)
    }
}

/**
 * The badge list: a card per device under the "工牌列表" top bar. A card's delete button marks its
 * device, and the confirm dialog then hands it to [onDelete]. [title] is the loading message.
 */
@Composable
fun BadgeListScreen(
    title: String?,
    items: List<BadgeDeviceResp>,
    onBack: () -> Unit,
    onDelete: (BadgeDeviceResp) -> Unit
) {
    val pendingDelete = remember { mutableStateOf<Any?>(null) }
    val pending = pendingDelete.value as BadgeDeviceResp?
    if (pending != null) {
        BuglyUtils.ConfirmDialog(
            title = "删除工牌",
            message = "确定删除工牌「" + pending.deviceName.ifBlank { pending.sn } + "」吗？",
            onDismiss = { StateResetAction(pendingDelete, 1).invoke() },
            onConfirm = UiActionRunner(onDelete, pending, pendingDelete, 0)
        )
    }
    Scaffold(
        topBar = { ContentLambda(onBack, 1).render(currentComposer, 0) },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding)) {
            if (items.isEmpty()) {
                EmptyHint("暂无工牌", Modifier.align(Alignment.Center))
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    content = remember(items) { BadgeListBuilder(items, pendingDelete, 0) }
                )
            }
            LoadingOverlay(title)
        }
    }
}
