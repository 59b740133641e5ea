// The first commit's recordings screen and card of another version of the app, out of the build
// (build-support/not-in-build.txt, README): its tabs (最近/历史) have no caller that hands it a tab,
// and its card reads recording fields (client name, room number, source, text, duration, sentiment
// counts) that HotelRecordingResp and RecordingAnalysis do not have. The built HotelRecordingScreen.kt
// shows each recording through RecordingCardContent, on the fields the server sends.
package ui.recording

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.HotelRecordingResp

@Composable
fun HotelRecordingScreen(
    records: List<HotelRecordingResp>,
    expandedIds: Set<String>,
    tab: Int,
    playingId: String,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
    onToggle: (String, Boolean) -> Unit,
) {
    Scaffold(topBar = { FunctionBar("录音通话", onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            TabRow(selectedTabIndex = tab, containerColor = MaterialTheme.colorScheme.surface) {
                // Index 0 is the recent tab and 1 is history. This index is passed to onSelect and
                // compared with tab.
                listOf("最近", "历史").forEachIndexed { index, label ->
                    Tab(
                        selected = tab == index,
                        onClick = { onSelect(index) },
                        text = { Text(label) }
                    )
                }
            }
            when {
                // Only the list is replaced by the placeholder; the tabs stay visible so the other
                // tab can still be chosen.
                records.isEmpty() -> Text(
                    text = "暂无录音记录",
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                else -> LazyColumn(
                    Modifier.fillMaxSize().padding(8.dp, 4.dp),
                    contentPadding = PaddingValues(vertical = 4.dp)
                ) {
                    // Keys must be unique across records; a repeated id makes LazyColumn throw,
                    // and stable keys keep each card tied to its record when the list changes.
                    items(records, key = { it.id }) { rec ->
                        // false toggles the details, true toggles playback
                        RecordingCard(
                            resp = rec,
                            expanded = rec.id in expandedIds,
                            playing = rec.id == playingId,
                            onToggle = { onToggle(rec.id, false) },
                            onPlay = { onToggle(rec.id, true) }
                        )
                        // The spacer sits inside each item, so it also follows the last card.
                        Spacer(Modifier.height(6.dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun RecordingCard(
    resp: HotelRecordingResp,
    expanded: Boolean,
    playing: Boolean,
    onToggle: () -> Unit,
    onPlay: () -> Unit,
) {
    val analysis = resp.analysisResults
    // A missing analysis becomes an empty string here, which sentimentColor maps to the gray
    // unknown color.
    val borderColor = sentimentColor(analysis?.sentiment.orEmpty())

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column {
            // A thin strip across the top of the card in the sentiment color.
            Box(Modifier.fillMaxWidth().height(3.dp).background(borderColor))

            Column(Modifier.fillMaxWidth().padding(10.dp, 8.dp)) {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .clip(CircleShape)
                            .background(borderColor)
                            .size(8.dp)
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = resp.clientName.ifEmpty { "未知客户" },
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The weighted spacer takes up the free width and pushes the room number to
                    // the right edge.
                    Spacer(Modifier.weight(1f))
                    Text(
                        resp.roomNumber.ifEmpty { "" },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                Spacer(Modifier.height(4.dp))

                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (analysis != null) {
                        // Falls back to the raw sentiment value when the summary is empty. If both
                        // are empty, the chip is drawn with no text.
                        ColoredChip(analysis.sentimentSummary.ifEmpty { analysis.sentiment }, borderColor)
                        // Counts of zero or below show no chip.
                        if (analysis.issueCount > 0) ColoredChip("${analysis.issueCount}个问题", negativeColor)
                        if (analysis.urgentCount > 0) ColoredChip("${analysis.urgentCount}个紧急", Color(0xFFFF6F00))
                    }
                    Spacer(Modifier.weight(1f))
                    // An unrecognized source yields null, so no label is drawn.
                    when (resp.source) {
                        "call_answering" -> "来电应答"
                        "hotel_push" -> "酒店推送"
                        "manual_upload" -> "手动上传"
                        else -> null
                    }?.let {
                        Text(text = it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    }
                }

                // The preview is capped at three lines; the full text is not shown on the card.
                if (resp.text.isNotEmpty()) {
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = resp.text,
                        modifier = Modifier.clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant.copy(0.5f))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        maxLines = 3,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // Both conditions must hold. An expanded card with no analysis only switches its
                // button label.
                if (expanded && analysis != null) {
                    Spacer(Modifier.height(6.dp))
                    if (analysis.keyIssues.isNotEmpty()) CommentSection("关键问题", analysis.keyIssues, negativeColor)
                    // CommentSection returns early on an empty list, so this call needs no guard
                    // of its own.
                    CommentSection("历史复购可能因素", analysis.repurchaseFactors, Color(0xFF9C27B0))
                    if (analysis.improvements.isNotEmpty()) CommentSection("改进建议", analysis.improvements, Color(0xFF009688))
                    if (analysis.urgentIssues.isNotEmpty()) CommentSection("紧急问题", analysis.urgentIssues, Color(0xFFFF6F00))
                }

                Spacer(Modifier.height(4.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SmallActionButton(
                        if (expanded) "▲ 收起" else "▼ 详情 · ${resp.totalDuration}s",
                        onToggle
                    )
                    SmallActionButton(
                        if (playing) "■ 停止" else "▶ 播放",
                        onPlay
                    )
                }
            }
        }
    }
}
