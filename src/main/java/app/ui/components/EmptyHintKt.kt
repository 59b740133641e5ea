/*
 * Shows a placeholder for empty content: a fixed drawable stacked above a centered message in a
 * column with 12 dp between them. Callers supply the message and may pass a modifier for the
 * column and a size for the icon, which defaults to 56 dp.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.drataza.phone.R

@Composable
fun EmptyHint(text: String,
              modifier: Modifier = Modifier, iconSize: Dp = 56.dp) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so accessibility services read only the message
        // below it.
        Image(
            painter = painterResource(R.drawable.ic_empty_data),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}
