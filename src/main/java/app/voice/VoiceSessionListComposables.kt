package app.voice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.CuicaiTopBarKt
import app.ui.components.EmptyHint
import app.ui.components.LoadingOverlay
import com.drataza.phone.network.resp.VoiceFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionResp

/**
 * The guest-visit session list. A card expands to the session's transcript and feedback items
 * while its id is in expandedIds, and shows as playing while its id is playingId. Tapping the
 * table name starts naming it: while namingSessionId is set, a dialog asks for the name and shows
 * namingMessage, the view model's answer. On the negative lists each card shows whether its
 * feedback was handled and can be marked handled with a note.
 */
@Composable
fun voiceSessionListScreen(
    title: String,
    sessions: List<VoiceSessionResp>,
    expandedIds: Set<Long>,
    playingId: Long,
    loadingMessage: String?,
    showSentiment: Boolean,
    details: Map<Long, List<VoiceFeedbackResp>>,
    negative: Boolean,
    feedbacks: Map<Long, VoiceSessionFeedbackResp>,
    onBack: () -> Unit,
    onToggleExpand: (Long) -> Unit,
    onPlay: (Long, String) -> Unit,
    onMarkHandled: (Long, String) -> Unit,
    namingSessionId: Long?,
    namingMessage: String?,
    onStartNaming: (Long) -> Unit,
    onDismissNaming: () -> Unit,
    onConfirmName: (String) -> Unit,
    onClearMessage: () -> Unit,
) {
    // The session whose feedback is being marked handled, null while no note dialog is open.
    var handlingId by remember { mutableStateOf<Long?>(null) }
    Scaffold(topBar = { CuicaiTopBarKt.topBar(title, onBack, null, null, currentComposer, 0, 12) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopStart) {
            if (sessions.isEmpty()) {
                EmptyHint("暂无客访记录", Modifier.align(Alignment.Center))
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(sessions, key = { it.id }) { session ->
                        SessionCard(
                            session = session,
                            items = details[session.id].orEmpty(),
                            feedback = if (negative) feedbacks[session.id] else null,
                            showSentiment = showSentiment,
                            showHandle = negative,
                            expanded = session.id in expandedIds,
                            playing = session.id == playingId,
                            onToggleExpand = { onToggleExpand(session.id) },
                            onPlay = { onPlay(session.id, session.audioUrl) },
                            onName = { onStartNaming(session.id) },
                            onHandle = { handlingId = session.id }
                        )
                    }
                }
            }
            LoadingOverlay(loadingMessage)
        }
    }
    if (namingSessionId != null) {
        val current = sessions.firstOrNull { it.id == namingSessionId }?.tableName.orEmpty()
        TextInputDialog("设置桌位名称", current, "桌位名称", namingMessage, { if (namingMessage != null) onClearMessage() }, onDismissNaming, onConfirmName)
    }
    handlingId?.let { id ->
        TextInputDialog("标记已处理", "", "处理备注（可选）", null, {}, { handlingId = null }) { note ->
            handlingId = null
            onMarkHandled(id, note)
        }
    }
}

@Composable
private fun SessionCard(
    session: VoiceSessionResp,
    items: List<VoiceFeedbackResp>,
    feedback: VoiceSessionFeedbackResp?,
    showSentiment: Boolean,
    showHandle: Boolean,
    expanded: Boolean,
    playing: Boolean,
    onToggleExpand: () -> Unit,
    onPlay: () -> Unit,
    onName: () -> Unit,
    onHandle: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    session.tableName.ifBlank { "未命名桌位" },
                    modifier = Modifier.clickable { onName() },
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(session.userName, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                Spacer(Modifier.weight(1f))
                Text(session.visitTime.orEmpty(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (showSentiment) ColoredChip(sentimentLabel(session.overallSentiment), statusColor(session.overallSentiment))
                session.overallScore?.let { Text("评分 ${it.toInt()}", style = MaterialTheme.typography.labelMedium) }
                if (session.guestCount > 0) Text("${session.guestCount}人", style = MaterialTheme.typography.labelMedium)
                Text("${session.audioDurationSec}s", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
            if (expanded) {
                items.forEach { item ->
                    Row(Modifier.padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        ColoredChip(sentimentLabel(item.sentiment), statusColor(item.sentiment))
                        Text(item.content, style = MaterialTheme.typography.bodySmall)
                    }
                }
                if (session.asrText.isNotBlank()) {
                    Text(
                        session.asrText,
                        modifier = Modifier.padding(top = 6.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            if (showHandle) {
                Spacer(Modifier.height(6.dp))
                if (feedback?.handleStatus == "handled") {
                    Text(
                        "已处理 ${feedback.handledByName.orEmpty()} ${feedback.handledAt.orEmpty()}".trim(),
                        color = statusColor("positive"),
                        style = MaterialTheme.typography.labelMedium
                    )
                    feedback.handleNote?.takeIf { it.isNotBlank() }?.let {
                        Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                } else {
                    Text("待处理", color = statusColor("negative"), style = MaterialTheme.typography.labelMedium)
                }
            }
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SmallActionButton(if (expanded) "▲ 收起" else "▼ 详情", onToggleExpand)
                if (session.audioUrl.isNotBlank()) SmallActionButton(if (playing) "■ 停止" else "▶ 播放", onPlay)
                if (showHandle && feedback?.handleStatus != "handled") SmallActionButton("标记已处理", onHandle)
            }
        }
    }
}

private fun sentimentLabel(sentiment: String): String = when (sentiment) {
    "positive" -> "好评"
    "negative" -> "差评"
    "severe_negative" -> "严重差评"
    "mixed" -> "混合"
    else -> "中性"
}

@Composable
private fun TextInputDialog(
    title: String,
    initial: String,
    label: String,
    error: String?,
    onEdit: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    var text by remember(initial) { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it; onEdit() },
                placeholder = { Text(label) },
                isError = error != null,
                supportingText = error?.let { { Text(it) } },
                singleLine = true
            )
        },
        confirmButton = { TextButton(onClick = { onConfirm(text.trim()) }) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}
