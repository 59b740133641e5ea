/*
 * Draws a ranking screen: VoiceRankListScreen lays out one RankRow per entry in list order and
 * ends the list with a state line. Each RankRow draws a RankBadge coloured by rankColor. Tapping a
 * row opens the feedback list filtered by that entry and by the screen's date range. The start and
 * end dates pass unchanged from the screen to every row, so all rows filter on the same period.
 */
package app.voice

import androidx.compose.runtime.currentComposer
import app.ui.components.CuicaiTopBarKt
import app.task.DataTabNavigator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Highlight colours for the first three places; every other place is grey.
fun rankColor(rank: Int): Color = when (rank) {
    // Ranks here are zero-based list positions: 0, 1 and 2 pick the three highlight colours, and
    // any other value, negative ones included, falls through to grey.
    0 -> Color(0xFFC62828)
    1 -> Color(0xFFEF6C00)
    2 -> Color(0xFFF9A825)
    else -> Color(0xFF9C9C9C)
}

@Composable
fun RankBadge(rank: Int, color: Color) {
    // The circle uses the number's own colour at 15% alpha, so the digit is drawn at full strength
    // over a faint tint of the same colour.
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.15f)),
        contentAlignment = Alignment.Center
    ) {
        // lineHeight is pinned to the font size so the text's line box is no taller than the glyph
        // size, which keeps it within the 20dp circle.
        Text(
            text = rank.toString(),
            color = color,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 11.sp
        )
    }
}

@Composable
fun RankRow(entry: VoiceRankEntry, rank: Int, startDate: String, endDate: String) {
    // The colour comes from the rank argument, which the list screen passes as the row's
    // zero-based index, while the badge prints entry.rank; so the third row is always drawn in the
    // third highlight colour, whatever number it shows.
    val rankColor = rankColor(rank)
    // Tapping opens the feedback list for this screen's date range, narrowed by the entry's
    // sentiment, category id, category name and dish name.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { DataTabNavigator.openFeedbackList(startDate, endDate, entry.sentiment, entry.categoryId, entry.categoryName, entry.dishName, false) },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 30dp slot keeps names aligned whether the badge shows one digit or two.
            Box(modifier = Modifier.width(30.dp), contentAlignment = Alignment.CenterStart) {
                RankBadge(entry.rank, rankColor)
            }
            // A rank entry carries no avatar url, so the gap the avatar took stays empty.
            Spacer(Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = entry.name.ifBlank { "--" },
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

@Composable
fun VoiceRankListScreen(
    subtitle: String,
    items: List<VoiceRankEntry>,
    accentColor: Color,
    startDate: String,
    endDate: String,
    state: String,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = { CuicaiTopBarKt.topBar(subtitle, onBack, null, null, currentComposer, 0, 12) }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // index is the position in items, so the list's order decides the colours: the first
            // three entries are highlighted and every entry from the fourth on is grey.
            itemsIndexed(items) { index, entry ->
                RankRow(
                    entry = entry,
                    rank = index,
                    startDate = startDate,
                    endDate = endDate
                )
            }
            // The state text is added as a last list item after all rows, so it scrolls with the
            // list and still appears when items is empty.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = state,
                        color = accentColor,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
