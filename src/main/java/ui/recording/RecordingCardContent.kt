/*
 * Renders one call-recording card as a vertical column: a header row with an optional satisfaction
 * chip, a score and the date, then the analysis sections, then two toggle buttons and an optional
 * transcript panel. The composable keeps no state of its own; playing and expanded come from the
 * caller, and the buttons only invoke the supplied callbacks, so the caller must flip those flags
 * for the labels and the transcript panel to change. When analysis is null the middle collapses to
 * one hint, while the header, buttons and transcript still render from recording.
 */
package ui.recording

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyHint
import com.drataza.phone.network.resp.HotelRecordingResp
import com.drataza.phone.network.resp.RecordingAnalysis
import com.drataza.phone.network.resp.RecordingTopic

/** 通话录音 item 渲染（满意度芯片 + 总结 + 主题 + 三色评价 + 改进建议 + 播放 + 原文） */
@Composable
internal fun RecordingCardContent(
    analysis: RecordingAnalysis?,
    recording: HotelRecordingResp,
    playing: Boolean,
    expanded: Boolean,
    onTogglePlayback: () -> Unit,
    onToggleTranscript: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            val label = analysis?.satisfactionLevelLabel
            // The chip and its trailing spacer appear only when analysis exists and its label is
            // non-empty; otherwise the score text starts the row.
            if (analysis != null && !label.isNullOrEmpty()) {
                ColoredChip(label, sentimentColor(analysis.satisfactionLevel))
                Spacer(Modifier.width(8.dp))
            }
            // The score prefers the recording's own score, then the analysis satisfaction score
            // converted through toInt and toString, and shows a dash only when both are null.
            val score = recording.score
                ?: analysis?.satisfactionScore?.toInt()?.toString()
                ?: "—"
            Text("AI评分 $score", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
            // The weighted spacer takes all leftover width, pushing the date to the right edge; a
            // null date renders as empty text.
            Spacer(Modifier.weight(1f))
            Text(recording.createDate ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, style = MaterialTheme.typography.bodySmall)
        }

        // Without analysis, every analysis section below is skipped, not shown empty.
        if (analysis == null) {
            EmptyHint("暂无分析结果", Modifier.fillMaxWidth().padding(vertical = 8.dp), 40.dp)
        } else {
            Spacer(Modifier.height(8.dp))
            SectionLabel("总体总结")
            Text(analysis.overallSummary, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)

            // The whole topic section, label included, is omitted when the list is empty.
            if (analysis.topicBreakdown.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                SectionLabel("主题明细")
                analysis.topicBreakdown.forEach { t: RecordingTopic ->
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The dot and the sentiment label use the same sentimentColor mapping, so
                        // they always share a color.
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(sentimentColor(t.sentiment)),
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(t.topic, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
                        Spacer(Modifier.width(6.dp))
                        Text(t.sentimentLabel, color = sentimentColor(t.sentiment), style = MaterialTheme.typography.bodySmall)
                    }
                    // The 12.dp start padding equals the 6.dp dot plus the 6.dp spacer, lining the
                    // comment up under the topic name; it is cut to two lines.
                    Text(
                        t.comment,
                        modifier = Modifier.padding(start = 12.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // The three groups are always called, in positive, neutral, negative order; whether an
            // empty list shows anything is left to CommentSection.
            CommentSection("正面评价", analysis.positiveComments, positiveColor)
            CommentSection("中性评价", analysis.neutralComments, neutralColor)
            CommentSection("负面评价", analysis.negativeComments, negativeColor)

            if (analysis.actionItems.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                SectionLabel("改进建议")
                // The zero-based index is shifted by one, so the third item reads "3. ...".
                analysis.actionItems.forEachIndexed { idx, item ->
                    Text("${idx + 1}. $item", modifier = Modifier.padding(top = 2.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
        }

        HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp), color = MaterialTheme.colorScheme.outlineVariant)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            // Each label reflects the state passed in, so it only switches after the caller
            // updates expanded or playing.
            SmallActionButton(
                text = if (expanded) "收起原文" else "显示原文",
                onClick = onToggleTranscript,
            )
            SmallActionButton(
                text = if (playing) "停止播放" else "播放原声",
                onClick = onTogglePlayback,
            )
        }

        if (expanded) {
            Spacer(Modifier.height(8.dp))
            // Blank transcript lines are dropped and the rest joined by newlines; if none remain
            // or transcripts is null, a non-blank fileContent is used, then the placeholder. For
            // example, ["", "hello", " "] yields "hello".
            val text = recording.analysisResults?.transcripts
                ?.filter { it.isNotBlank() }
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString("\n")
                ?: recording.fileContent?.takeIf { it.isNotBlank() }
                ?: "暂无转写原文"
            // No maxLines is set, so the full transcript is shown on a rounded surfaceVariant
            // background.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(10.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
