/*
 * Draws a small leaderboard preview: a one-line title followed by exactly three rank slots
 * separated by 3dp gaps. A slot with an entry shows a badge and the name on one row and the count
 * text beneath it. A slot without an entry is kept as blank space of RankRowHeight, and only the
 * first slot shows placeholder text. The preview therefore keeps a steady minimum height whether
 * the list holds zero, one or many entries.
 */
package app.voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Height of one preview row slot (a filled row is at least this tall, an empty slot exactly). */
internal val RankRowHeight = 28.dp

@Composable
internal fun RankPreviewContent(
    title: String,
    items: List<VoiceRankEntry>
) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The slot index reads items[0..2] with getOrNull, so a two-entry list gives two filled
        // rows and one blank slot, and entries past the third are never drawn.
        repeat(3) { index ->
            val entry = items.getOrNull(index)
            if (entry != null) {
                // The color follows the slot position, not entry.rank, and the badge and the count
                // text share it.
                val rankColor = rankColor(index)
                // heightIn comes before padding, so the 2dp top and bottom padding sit inside the
                // 28dp minimum rather than adding to it.
                Column(
                    modifier = Modifier
                        .heightIn(min = RankRowHeight)
                        .padding(vertical = 2.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RankBadge(
                            rank = entry.rank,
                            color = rankColor
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        // weight(1f) gives the name the width left after the badge and spacer, so
                        // a long name is ellipsized instead of widening the row.
                        Text(
                            text = entry.name,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    Text(
                        text = entry.countText,
                        color = rankColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 14.sp,
                        maxLines = 1,
            overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(start = 24.dp)
                    )
                }
            } else {
                // With an empty list the slots take 28 + 3 + 28 + 3 + 28 = 90dp, the same as three
                // filled rows at their minimum height.
                if (index == 0) {
                    Box(
                        modifier = Modifier.height(RankRowHeight),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = "暂无数据",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.height(RankRowHeight))
                }
            }
            if (index != 2) {
                Spacer(modifier = Modifier.height(3.dp))
            }
        }
    }
}
