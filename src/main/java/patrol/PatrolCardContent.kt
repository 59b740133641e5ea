/*
 * Draws the body of a patrol record card as a ColumnScope extension, so it can sit directly inside
 * a Card. A padded row holds a circular badge with a fixed character, then a weighted column of
 * details. The column's top line shows the table name, or a placeholder when it is null or blank,
 * followed by the creation time reformatted to drop seconds. Below that come an optional dish line
 * and an optional problem description, each left out when blank. All data comes from the single
 * OpenTablePatrolResp given to the constructor.
 */
package patrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drataza.phone.network.resp.OpenTablePatrolResp

internal class PatrolCardContent(private val resp: OpenTablePatrolResp) {
    @Composable
    fun ColumnScope.Content() {
        // Horizontal layout: a 40dp badge, a 12dp gap, then the detail column.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A fixed-size box clipped to a circle, with its single character centred.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "巡",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the column all width left after the badge and spacer, so long text
            // stays inside the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The name also takes weight(1f) inside its row, which keeps the time text
                    // pushed to the row's end.
                    Text(
                        text = resp.tableName?.takeIf { it.isNotBlank() } ?: "未填写桌位",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Falls back to the raw value when it can't be reformatted
                    val timeText = resp.createDate?.takeIf { it.isNotBlank() }?.let { dateStr ->
                        try {
                            // Parses with the default locale in the pattern yyyy-MM-dd HH:mm:ss
                            // and prints yyyy-MM-dd HH:mm, so the seconds are dropped. Input that
                            // cannot be parsed throws ParseException, caught below.
                            val formatter = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
                            val date = formatter.parse(dateStr)
                            date?.let {
                                java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(it)
                            } ?: dateStr
                        } catch (e: Exception) {
                            dateStr
                        }
                    } ?: ""
                    // When createDate is null or blank, timeText is empty and neither the spacer
                    // nor the time is drawn.
                    if (timeText.isNotBlank()) {
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = timeText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // The dish line has a fixed prefix label and appears only when dishName holds
                // non-blank text.
                if (!resp.dishName.isNullOrBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = "菜品：" + resp.dishName,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Read into a local so the null check smart-casts it to String for Text.
                val problemsDescription = resp.problemsDescription
                if (!problemsDescription.isNullOrBlank()) {
                    Spacer(Modifier.height(2.dp))
                    // Long descriptions are cut to two lines with an ellipsis.
                    Text(
                        text = problemsDescription,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
