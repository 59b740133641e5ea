/*
 * Produces a composable content lambda with a ColumnScope receiver that lays out a padded column.
 * The column holds a title row led by ColorDot in the accent color, then a 2dp gap, then a
 * subtitle in the muted variant color. Callers pass the returned lambda wherever ColumnScope
 * content is expected.
 */
package app.voice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content of a detail entry card: an indicator and a title in a row, with a subtitle below. */
internal fun detailEntryCardContent(
  accent: Color,
  subtitle: String,
  title: String,
): @Composable ColumnScope.() -> Unit = {
  Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp)) {
    // Centering vertically lines the dot up with the title's 16sp line box.
    Row(verticalAlignment = Alignment.CenterVertically) {
      ColorDot(accent)
      // maxLines = 1 with an ellipsis keeps a long title from wrapping.
      Text(
        text = title,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    }
    // A small fixed gap separates the two text lines.
    Spacer(Modifier.height(2.dp))
    // The subtitle is smaller and muted, and like the title it stays on one ellipsized line.
    Text(
      text = subtitle,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      fontSize = 11.sp,
      lineHeight = 14.sp,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}
