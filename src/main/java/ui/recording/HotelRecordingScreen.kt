/*
 * Renders a list of hotel call recordings as cards, each topped by a color strip keyed to the
 * analysis satisfaction level, with an empty-list placeholder and a loading overlay.
 * HotelRecordingScreen holds no state: expansion, playback and the message come from the caller,
 * and clicks are passed back through the callbacks. Expansion is tracked by record id but playback
 * by row position, so the caller must keep playingIndex in step with the current order of records.
 * RecordingCard hands the card body to RecordingCardContent, and the small helpers below supply
 * chips, labels, comment lists and buttons for it.
 */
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
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.HotelRecordingResp
import app.ui.components.CuicaiTopBarKt
import app.ui.components.LoadingOverlay

/**
 * These sentiment colors are internal, so other files in the module can use them; the unknown
 * color stays private and is reached only through sentimentColor's fallback branch.
 */
internal val positiveColor = Color(0xFF27BD51)
internal val neutralColor = Color(0xFFFFAA1D)
internal val negativeColor = Color(0xFFE53935)
private val unknownColor = Color(0xFF9C9C9C)

@Composable
fun HotelRecordingScreen(
    records: List<HotelRecordingResp>,
    expandedIds: Set<Int>,
    playingIndex: Int,
    message: String?,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
    onToggle: (Int, String) -> Unit,
) {
    Scaffold(topBar = { CuicaiTopBarKt.topBar("AI分析结果", onBack, null, null, currentComposer, 6, 12) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            when {
                // Only the list is replaced by the placeholder.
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
                    // Keys come from the record id, so every id in records must be unique within
                    // the list.
                    itemsIndexed(records, key = { _, it -> it.id }) { index, rec ->
                        // onSelect toggles the transcript by record id, onToggle the playback by
                        // row index and file url
                        RecordingCard(
                            resp = rec,
                            expanded = rec.id in expandedIds,
                            playing = index == playingIndex,
                            onToggle = { onSelect(rec.id) },
                            onPlay = { onToggle(index, rec.fileUrl) }
                        )
                        // The spacer follows every card, including the last, so the list ends with
                        // a 6 dp gap on top of the 4 dp vertical content padding.
                        Spacer(Modifier.height(6.dp))
                    }
                }
            }
        }
        // The view model's loading message, drawn over the list while it is set.
        LoadingOverlay(message)
    }
}

@Composable
internal fun RecordingCard(
    resp: HotelRecordingResp,
    expanded: Boolean,
    playing: Boolean,
    onToggle: () -> Unit,
    onPlay: () -> Unit,
) {
    val analysis = resp.analysisResults
    // A missing analysis or satisfaction level becomes an empty string, which matches no case in
    // sentimentColor and so gets the unknown color.
    val borderColor = sentimentColor(analysis?.satisfactionLevel.orEmpty())

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column {
            // This full-width 3 dp strip, drawn above the content, is the card's colored top edge.
            Box(Modifier.fillMaxWidth().height(3.dp).background(borderColor))

            RecordingCardContent(analysis, resp, playing, expanded, onPlay, onToggle)
        }
    }
}

@Composable
internal fun ColoredChip(text: String, color: Color) {
    // Text and background share one color, with the background at 15 percent opacity, so a single
    // color argument tints the whole chip.
    Box(
        Modifier.clip(RoundedCornerShape(4.dp))
            .background(color.copy(alpha = 0.15f))
            .padding(8.dp, 2.dp)
    ) {
        Text(text, color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
internal fun CommentSection(title: String, comments: List<String>, dotColor: Color) {
    // An empty list draws nothing at all, not even the spacer or the title.
    if (comments.isEmpty()) return
    Spacer(Modifier.height(8.dp))
    SectionLabel(title, dotColor)
    comments.forEach { c ->
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 3.dp)) {
            // Each bullet dot reuses the title's color, which ties the items to their heading.
            Box(Modifier.size(6.dp).clip(CircleShape).background(dotColor))
            Spacer(Modifier.width(6.dp))
            Text(c, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable internal fun SectionLabel(text: String, color: Color = MaterialTheme.colorScheme.onSurfaceVariant) {
    Text(text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium, color = color, modifier = Modifier.padding(bottom = 2.dp))
}

@Composable internal fun SmallActionButton(text: String, onClick: () -> Unit) {
    // RoundedCornerShape(50) rounds the corners by 50 percent, which gives a pill shape. The clip
    // comes before background and clickable, so the fill and the touch ripple both stay inside it.
    // Padding comes after clickable, so the padded area also takes taps.
    Box(
        Modifier.clip(RoundedCornerShape(50))
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f))
            .clickable(onClick = onClick)
            .padding(14.dp, 5.dp)
    ) {
        Text(text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
    }
}

// Maps an analysis sentiment value to its indicator color
fun sentimentColor(sentiment: String): Color = when (sentiment) {
    "satisfied", "positive" -> positiveColor
    "negative" -> negativeColor
    "neutral" -> neutralColor
    "dissatisfied" -> negativeColor
    else -> unknownColor
}
