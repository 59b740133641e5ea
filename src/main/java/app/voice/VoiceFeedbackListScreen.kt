/*
 * Renders a scrollable list of voice feedback cards under a top bar. VoiceFeedbackListScreen puts
 * FeedbackListContent2 in a Scaffold, and the list pairs each feedback with its session and builds
 * a FeedbackCard around FeedbackCardContent. Expansion and playback are not held here. The caller
 * passes in expandedKeys and rankId and receives taps through onClick (a feedback id) and
 * onSelectionChange (a session id and audio URL), so a card changes only when the caller updates
 * those inputs. SmallActionButton and ColoredChip supply the pill and tag styles, and statusColor
 * maps a sentiment to its color.
 */
package app.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyHint
import androidx.compose.runtime.currentComposer
import app.ui.components.CuicaiTopBarKt
import com.drataza.phone.network.resp.VoiceFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionResp

@Composable
fun VoiceFeedbackListScreen(
    title: String,
    items: List<VoiceFeedbackResp>,
    stats: Map<Long, VoiceSessionResp>,
    expandedKeys: Set<Long>,
    rankId: Long,
    heading: String,
    onBack: () -> Unit,
    onClick: (Long) -> Unit,
    onSelectionChange: (Long, String) -> Unit,
) {
    // The scaffold's inner padding is passed to the list as its modifier, so the first rows are
    // not drawn under the top bar.
    Scaffold(
        topBar = { CuicaiTopBarKt.topBar(title, onBack, null, null, currentComposer, 0, 12) }
    ) { padding ->
        FeedbackListContent2(
            items = items,
            stats = stats,
            expandedKeys = expandedKeys,
            rankId = rankId,
            onClick = onClick,
            onSelectionChange = onSelectionChange,
            heading = heading,
            modifier = Modifier.padding(padding)
        )
    }
}

/**
 * A tap anywhere on the card calls the same toggle as the detail button inside it. A null
 * voiceSession, meaning stats has no entry for the feedback's session, hides the session details
 * and the play button.
 */
@Composable
fun FeedbackCard(
    feedback: VoiceFeedbackResp,
    voiceSession: VoiceSessionResp?,
    expanded: Boolean,
    playing: Boolean,
    onToggleExpand: () -> Unit,
    onPlay: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggleExpand() },
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        FeedbackCardContent(feedback, voiceSession, expanded, onToggleExpand, playing, onPlay)
    }
}

@Composable
fun SmallActionButton(text: String, onClick: () -> Unit) {
    // RoundedCornerShape(50) is a percentage, which gives fully round ends. The clip comes before
    // background and clickable, so the tint and the touch ripple both keep that shape. The padding
    // after them enlarges the tinted, tappable area around the text.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f))
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 5.dp)
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun ColoredChip(text: String, color: Color) {
    val shape = RoundedCornerShape(4.dp)
    // The background is the text color at 15% alpha, so the chip and its label share one hue.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        Text(
            text = text,
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Matching is exact. Any other string, including "neutral", a different case or an empty value,
 * falls through to grey, just as the chip label falls through to its neutral text.
 */
fun statusColor(status: String): Color = when (status) {
    "positive" -> Color(0xFF16A34A)
    "negative" -> Color(0xFFE53935)
    else -> Color(0xFF9C9C9C)
}

/**
 * The feedback list under the top bar. Each feedback is shown with the session it came from
 * (looked up by sessionId in stats); a card is expanded while its id is in expandedKeys and shows
 * as playing while its session id is rankId, the audio player's playing id.
 */
@Composable
fun FeedbackListContent2(
    items: List<VoiceFeedbackResp>,
    stats: Map<Long, VoiceSessionResp>,
    expandedKeys: Set<Long>,
    rankId: Long,
    onClick: (Long) -> Unit,
    onSelectionChange: (Long, String) -> Unit,
    heading: String,
    modifier: Modifier = Modifier,
) {
    // With no feedback, only the hint is shown and the heading is dropped as well.
    if (items.isEmpty()) {
        EmptyHint("暂无反馈记录", modifier.fillMaxSize().padding(top = 80.dp))
        return
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The heading is an extra keyless row and gets the same 8dp spacing as the cards.
        if (heading.isNotBlank()) {
            item { Text(heading, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall) }
        }
        // Keying rows by feedback id keeps each row's state and the scroll position when the list
        // changes. Ids must be unique, because LazyColumn rejects duplicate keys.
        items(items, key = { it.id }) { feedback ->
            val session = stats[feedback.sessionId]
            // A card shows as playing only if its session resolved and that session's id equals
            // rankId. For example, with rankId 42, a feedback whose session has id 42 shows the
            // stop label. When the session is null, onPlay does nothing.
            FeedbackCard(
                feedback = feedback,
                voiceSession = session,
                expanded = feedback.id in expandedKeys,
                playing = session != null && session.id == rankId,
                onToggleExpand = { onClick(feedback.id) },
                onPlay = { if (session != null) onSelectionChange(session.id, session.audioUrl) }
            )
        }
    }
}

/**
 * Card body: sentiment chip, category or dish, visit time and the feedback text; expanded, the
 * detail text and the session's table, staff and transcript. Playback needs the session's audio.
 */
@Composable
fun FeedbackCardContent(
    feedback: VoiceFeedbackResp,
    voiceSession: VoiceSessionResp?,
    expanded: Boolean,
    onToggleExpand: () -> Unit,
    playing: Boolean,
    onPlay: () -> Unit,
) {
    Column(Modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The label comes from an exact match on the sentiment, with the same branches as
            // statusColor, so the text and its color always agree.
            ColoredChip(
                when (feedback.sentiment) {
                    "positive" -> "好评"
                    "negative" -> "差评"
                    else -> "中性"
                },
                statusColor(feedback.sentiment)
            )
            // The raw dish name takes priority. When it is null, the category name is used, and
            // when that is also null, an empty string.
            Text(
                feedback.dishNameRaw ?: feedback.categoryName.orEmpty(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // This weighted spacer takes all the leftover width, which pushes the visit time to
            // the right edge of the row.
            Spacer(Modifier.weight(1f))
            // The feedback's own visit time is preferred. If it is null, the session's visit time
            // is used, and if there is no session or no time, an empty string.
            Text(
                feedback.visitTime ?: voiceSession?.visitTime.orEmpty(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(Modifier.height(6.dp))
        Text(feedback.content, style = MaterialTheme.typography.bodyMedium)
        // The detail text and the session block are drawn only while the card is expanded. The
        // summary row and the content above stay visible either way.
        if (expanded) {
            if (feedback.detailText.isNotBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(feedback.detailText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            if (voiceSession != null) {
                Spacer(Modifier.height(6.dp))
                Text(
                    "${voiceSession.tableName}  ${voiceSession.userName}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
                // A blank transcript is skipped, so no empty grey box is drawn.
                if (voiceSession.asrText.isNotBlank()) {
                    Text(
                        voiceSession.asrText,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .padding(8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The expand button is always present, and its label follows the current expanded
            // state.
            SmallActionButton(if (expanded) "▲ 收起" else "▼ 详情", onToggleExpand)
            // The play button needs a session with a non-blank audio URL. So whenever onPlay can
            // be reached, the session it sends to the caller exists and has audio.
            if (voiceSession != null && voiceSession.audioUrl.isNotBlank()) {
                SmallActionButton(if (playing) "■ 停止" else "▶ 播放", onPlay)
            }
        }
    }
}
