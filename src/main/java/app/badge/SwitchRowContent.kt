/*
 * Shows a row with a label on the left and a Switch pushed to the right edge by a weighted Spacer.
 * The switch is controlled. checked comes from the caller, and each toggle is only reported
 * through onCheckedChange, so it flips only when the caller supplies the new state.
 */
package app.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 开关
 */
@Composable
fun SwitchRowContent(
    label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit
) {
    // Horizontal padding matches the other rows' 14dp, while vertical padding is smaller at 8dp.
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // The weight takes all width left after the label and the Switch, so the Switch stays
        // right-aligned whatever the label's length.
        Spacer(Modifier.weight(1f))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}
