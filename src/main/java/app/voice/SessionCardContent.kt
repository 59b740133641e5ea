/*
 * Draws one voice-session card as a padded column with a header row, a chip row, an optional
 * transcript, a divider and an action row. Scores, time and the deal result come from the session
 * first and fall back to feedback, while the table name prefers feedback. The expanded and playing
 * flags and every click handler are passed in from outside, and the card remembers no state of its
 * own.
 */
package app.voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionResp
import java.util.Locale

class SessionCardContent(
    private val feedback: VoiceSessionFeedbackResp?,
    private val session: VoiceSessionResp,
    private val onTitleClick: () -> Unit,
    private val expandedText: Boolean,
    private val keywords: List<String>,
    private val tags: List<String>,
    private val onHandledClick: () -> Unit,
    private val onPendingClick: () -> Unit,
    private val onToggleText: () -> Unit,
    private val isPlaying: Boolean,
    private val onPlayClick: () -> Unit
) {
    /**
     * Declared as a member extension, so a caller needs both a card instance and a ColumnScope
     * receiver to invoke it.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Blank names count as missing. With feedback "" and session "A3", tn is "A3". When
            // both are blank or null, tn is null.
            val tn = feedback?.tableName?.takeIf { !it.isNullOrBlank() } ?: session.tableName?.takeIf { !it.isNullOrBlank() }
            val titleText = tn ?: ""
            // The title only offers a click action while no table name is known
            val titleClick = if (!titleText.isNullOrBlank()) null else onTitleClick
            // The overall score prefers the session value, the reverse of the table-name order
            // above.
            val overall = session.overallScore ?: feedback?.overallScore
            // Locale.US keeps the decimal point whatever the device locale. For example, 7 becomes
            // "7.0", and a null score shows a dash.
            val scoreText = overall?.let { String.format(Locale.US, "%.1f", it.toDouble()) } ?: "—"
            val scoreLabel = "评分 $scoreText"
            // Falls back to an empty string, so the time slot still renders, just with no text.
            val time = session.visitTime ?: feedback?.visitTime ?: ""

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the title all leftover width, leaving the score and time at
                // their natural size.
                tableNameText(tableNameText = titleText, titleClick = titleClick, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                Text(scoreLabel, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Bold, maxLines = 1)
                Spacer(modifier = Modifier.width(8.dp))
                Text(time, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
            // Gets the same click value as the title, which is null once a name is known.
            tableNameHint(titleClick = titleClick)

            Spacer(modifier = Modifier.height(6.dp))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Customer and staff scores may still be null after the fallback, and they are
                // passed to the chip as is.
                scoreChip("客户", session.customerScore ?: feedback?.customerScore, customerColor)
                scoreChip("顾问", session.staffScore ?: feedback?.staffScore, staffColor)
                // The deal-result chip appears only for a non-blank value, and tag chips follow in
                // list order.
                if (!session.dealResult.isNullOrBlank()) {
                    assistChip("${session.dealResult}")
                }
                tags.forEach { assistChip(it) }
            }

            // A blank transcript skips this whole section, its spacer included.
            if (session.asrText.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                // Collapsed mode caps the text at two lines with an ellipsis and still highlights
                // the keywords.
                if (expandedText) expandedTranscript(session.asrText, keywords, customerColor)
                else Text(
                    text = buildHighlightedText(session.asrText, keywords, customerColor),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }

            HorizontalDivider(
                Modifier.padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.outlineVariant
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Only the exact status "handled" counts. Null feedback or any other value shows
                // the pending chip and its callback.
                val handled = feedback?.handleStatus == "handled"
                if (handled) coloredChip("已处理", positiveColor, onHandledClick)
                else coloredChip("待处理", neutralColor, onPendingClick)
                // The weighted spacer pushes the action buttons to the row's right end.
                Spacer(Modifier.weight(1f))
                // The label flips only when the caller changes expandedText in response to
                // onToggleText.
                smallActionButton(if (expandedText) "收起原文" else "显示原文", onToggleText)
                // The play button is hidden when there is no audio URL, and its label follows
                // isPlaying.
                if (session.audioUrl.isNotBlank()) smallActionButton(if (isPlaying) "停止播放" else "播放原声", onPlayClick)
            }
        }
    }
}
