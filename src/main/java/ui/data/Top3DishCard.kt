/*
 * Draws a padded column with two caption lines, the second naming the given category, followed by
 * one row per dish in the order the list supplies. Each row has a rank badge, the dish name and
 * its hasten count, so the caller's ordering decides the ranks. With an empty list only the
 * captions and the spacer below them are shown.
 */
package ui.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import app.voice.RankBadge
import app.voice.rankColor
import com.drataza.phone.network.resp.HastenTopDish

@Composable
fun Top3DishCard(
    category: String,
    dishes: List<HastenTopDish>,
) {
    Column(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "高频催菜菜品",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            "$category 被催最多",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(8.dp))

        // Every dish in the list gets a row; nothing here limits the count to three, and rank is
        // the one-based position.
        dishes.forEachIndexed { idx, dish ->
            val rank = idx + 1
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge shows the one-based rank, while rankColor takes the zero-based index,
                // so the first dish gets rankColor(0).
                RankBadge(rank, rankColor(idx))
                Spacer(Modifier.width(10.dp))
                // The name takes all width left after the badge and the count, and long names are
                // cut to one line with an ellipsis.
                Text(
                    text = dish.dishName,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = "${dish.hastenCount} 次",
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.Bold,
                    color = TopRankColor,
                )
            }
            // Spacing goes only between rows, not after the last, so three dishes get two 6.dp
            // gaps.
            if (idx != dishes.lastIndex) {
                Spacer(Modifier.height(6.dp))
            }
        }
    }
}

/** Colour of the hasten counts: the colour of first place. */
val TopRankColor = rankColor(0)
