/*
 * Renders one badge device as a padded card. A header row shows the device name beside an enabled
 * chip. Below it come lines for the bound employee, the serial number and the last report, then a
 * divider and a delete button at the right. Every shown value comes from the BadgeDeviceResp given
 * at construction, and the onClick callback is attached only to the delete button.
 */
package app.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.BadgeDeviceResp

/** Card content for one badge device. */
class BadgeCardLambda(
    private val resp: BadgeDeviceResp,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val c = resp
        // Falls back to the serial number when deviceName is blank, so an unnamed device still
        // gets a heading.
        val deviceDisplay = c.deviceName.ifBlank { c.sn }
        // A blank userName gives the fixed unbound label; otherwise the name is appended after the
        // bound-employee prefix.
        val userDisplay = if (c.userName.isBlank()) "绑定员工：未绑定" else "绑定员工：${c.userName}"
        // A blank lastPull shows a dash. Otherwise every "T" in the string becomes a space, so a
        // timestamp written as date, T, time reads as date, space, time.
        val lastDisplay = "最后上报：${(c.lastPull.ifBlank { "—" }).replace("T", " ")}"

        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weight lets the name fill the remaining width, which keeps the chip pinned
                // to the row's end even for long names.
                Text(
                    text = deviceDisplay,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                EnabledChip(enabled = c.enabled)
            }

            Spacer(modifier = Modifier.height(6.dp))

            // Uses the muted colour under the same blank-userName test as the label above, so the
            // unbound state looks secondary.
            Text(
                text = userDisplay,
                color = if (c.userName.isBlank()) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "SN：${c.sn}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = lastDisplay,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            // The vertical padding spaces the divider 10dp from the text above and from the button
            // row below.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 10.dp),
                color = MaterialTheme.colorScheme.outlineVariant
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // This weighted spacer takes all the free width and pushes the delete button to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))
                DeleteButton(onClick = onClick)
            }
        }
    }
}
