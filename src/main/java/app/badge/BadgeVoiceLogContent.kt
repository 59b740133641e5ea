/*
 * Lays out the voice-log screen as a filter row above a box that holds either an empty-state hint
 * or a lazy list of voice tasks. A loading overlay is drawn last in that box. The filter callback
 * goes to the filter row, and the item and play callbacks go to the list content.
 */
package app.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyHint
import app.ui.components.LoadingOverlay
import com.drataza.phone.network.resp.BadgeVoiceTaskResp

class BadgeVoiceLogContent(
    val items: List<BadgeFilterOption>,
    val title: String?,
    val onItemClick: (String?) -> Unit,
    val voiceLogs: List<BadgeVoiceTaskResp>,
    val expandedIds: Set<String>,
    val selectedId: Long?,
    val onItemAction: (String?) -> Unit,
    val onPlayClick: (String?, String?) -> Unit,
    val footer: String?
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(paddingValues)) {
            BadgeFilterRow(items, title, onItemClick)
            Box(Modifier.fillMaxSize()) {
                // An empty log list shows only the centered hint, but the overlay below is still
                // composed.
                if (voiceLogs.isEmpty()) {
                    EmptyHint("暂无语音记录", Modifier.align(Alignment.Center))
                } else {
                    // Every captured input is a remember key, so the list content is rebuilt when
                    // the logs, the expanded set, the selection or either callback changes;
                    // without the keys it would keep the values from its first composition.
                    val listContent = remember(voiceLogs, expandedIds, selectedId, onItemAction, onPlayClick) {
                        LazyListContentLambda(voiceLogs, expandedIds, selectedId, onItemAction, onPlayClick, 0)
                    }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
                        contentPadding = PaddingValues(vertical = 6.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        content = { listContent.invoke(this) }
                    )
                }
                // Placed after the list inside the same Box, so it stacks above it; `footer` is
                // passed through unchanged, even when null.
                LoadingOverlay(footer)
            }
        }
    }
}
