package app.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.ScreenContentLambda
import com.drataza.phone.network.resp.VoiceFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionResp

@Composable
fun VoiceFeedbackListScreen(
    title: String,
    items: List<VoiceFeedbackResp>,
    stats: Map<String, VoiceSessionResp>,
    expandedKeys: Set<String>,
    rankId: Long,
    heading: String,
    onBack: () -> Unit,
    onClick: (Long) -> Unit,
    onSelectionChange: (Long, String) -> Unit,
) {
    // Title and onBack go to the top bar; all other arguments pass unchanged to the list content.
    Scaffold(
        topBar = { ScreenContentLambda(title, onBack) }
    ) { padding ->
        FeedbackListContent2(
            items = items,
            stats = stats,
            expandedKeys = expandedKeys,
            rankId = rankId,
            onClick = onClick,
            onSelectionChange = onSelectionChange,
            heading = heading
        )
    }
}

@Composable
fun FeedbackCard(
    feedback: VoiceFeedbackResp,
    voiceSession: VoiceSessionResp,
    expanded: Boolean,
    playing: Boolean,
    onToggleExpand: () -> Unit,
    onPlay: () -> Unit,
) {
    // The whole card toggles expansion on tap; playback goes through onPlay, passed down
    // separately.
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
    // RoundedCornerShape(50) is a percentage, so the ends are fully rounded into a pill at any
    // height.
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
    // The background is the same color at 15% alpha, giving a tinted chip whose bold text stays in
    // full color.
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
 * Matching is exact and case-sensitive, so "Positive" or any unknown status falls back to neutral
 * grey.
 */
fun statusColor(status: String): Color = when (status) {
    "positive" -> Color(0xFF16A34A)
    "negative" -> Color(0xFFE53935)
    else -> Color(0xFF9C9C9C)
}
