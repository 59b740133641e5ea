/*
 * Shows a row with a label on the left and the current selection pushed to the right edge. When
 * the value is blank, the row shows the fixed prompt "请选择" in the muted variant colour at normal
 * weight. Otherwise it shows the value bold in the primary colour. The row only displays; it has
 * no click handling of its own.
 */
package app.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 徽章类型行
 */
@Composable
fun SelectRowContent(
    label: String, value: String
) {
    Row(
        modifier = Modifier.padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    )
    {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.weight(1f))//占满所有剩余空间，把后面的文本推到最右边

        // isBlank treats a whitespace-only value such as "  " the same as an empty one, so the
        // prompt is shown. All three properties use the same test, so text, colour and weight
        // always switch together.
        Text(
            text = if (value.isBlank()) "请选择" else value,
            color = if (value.isBlank()) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.primary,
            fontWeight = if (value.isBlank()) FontWeight.Normal else FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }

}
