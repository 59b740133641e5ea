/*
 * Renders the body of one voice session card as a Compose column: a header row with table name,
 * score and visit time, an optional sentiment chip, tag chips, the transcript, and a row of action
 * buttons. Every display choice comes from constructor arguments, so the caller owns state such as
 * whether the transcript is expanded and whether audio is playing. Clicks go back to the caller
 * through the supplied callbacks. Content must run inside composition because it reads
 * MaterialTheme and uses layout scopes.
 */
package app.voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.drataza.phone.network.resp.VoiceSessionResp

import java.util.Locale

/**
 * A null highlightColor falls back to DefaultHighlightColor, both for tag chips and for the
 * keyword colour in the transcript.
 */
class SessionCardBodyContent(
    private val session: VoiceSessionResp,
    private val onNameClick: (() -> Unit)?,
    private val showSentiment: Boolean,
    private val tags: List<String>,
    private val showOriginal: Boolean,
    private val keywords: List<String>,
    private val highlightColor: Color?,
    private val onToggleText: () -> Unit,
    private val playing: Boolean,
    private val onPlayAudio: () -> Unit,
) {
    /**
     * The opt-in is needed for FlowRow, which lays out the tag chips.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content() {
        // The table name is only clickable while it is still unset.
        val tableClick = if (session.tableName.isBlank()) onNameClick else null
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name all leftover width, so the score and time keep their
                // natural width.
                TableNameText(session.tableName, tableClick, Modifier.weight(1f))
                Spacer(Modifier.width(8.dp))
                // Locale.US keeps the decimal separator a dot, and the score shows one decimal
                // place, so a score of 3 reads "评分 3.0". A null score shows a dash instead.
                Text(
                    "评分 ${session.overallScore?.let { String.format(Locale.US, "%.1f", it.toDouble()) } ?: "—"}",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    session.visitTime ?: "",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1
                )
            }
            // TableHint receives the same tableClick, so it gets null once a table name is set.
            TableHint(tableClick)
            if (showSentiment) {
                Spacer(Modifier.height(6.dp))
                ColoredChip(
                    sentimentLabel(session.overallSentiment),
                    sentimentColor(session.overallSentiment)
                )
            }
            if (tags.isNotEmpty()) {
                Spacer(Modifier.height(6.dp))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    tags.forEach { tag -> TagChip(tag, highlightColor ?: DefaultHighlightColor) }
                }
            }
            Spacer(Modifier.height(8.dp))
            // When showOriginal is true, the full transcript is shown with keywords highlighted.
            // Otherwise a two-line preview is cut off with an ellipsis. A blank transcript shows
            // the same placeholder in both branches.
            if (showOriginal) {
                if (session.asrText.isBlank()) {
                    Text("暂无转写内容", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)
                } else {
                    val textColor = highlightColor ?: DefaultHighlightColor
                    ExpandedTranscript(session.asrText, keywords, textColor)
                }
            } else {
                val textColor = highlightColor ?: DefaultHighlightColor
                val annotated: AnnotatedString =
                    if (session.asrText.isBlank()) AnnotatedString("暂无转写内容")
                    else buildHighlightedText(session.asrText, keywords, textColor)
                Text(
                    annotated,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant, modifier = Modifier.padding(vertical = 10.dp, horizontal = 0.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                // This button flips between showing and hiding the original text. The caller must
                // update showOriginal in onToggleText for the label to change.
                SmallActionButton(if (showOriginal) "收起原文" else "显示原文", onToggleText)
                // The play button appears only when the session has an audio URL. Its label
                // follows the playing flag.
                if (session.audioUrl.isNotBlank()) {
                    SmallActionButton(if (playing) "停止播放" else "播放原声", onPlayAudio)
                }
            }
        }
    }

}
