/*
 * Draws an update-download progress panel as a callable composable: a bold title, a full-width bar
 * and a percentage label, stacked and centred with 12 dp gaps inside 24 dp padding. Callers pass
 * the state through the constructor and invoke the object inside a composition. The button below
 * the label appears only when forceUpdate is false, and pressing it runs onClick.
 */
package app.call

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class DownloadProgressContent(
    private val progress: Int,
    private val forceUpdate: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "正在下载更新",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = RadiantColors.TextPrimary,
            )
            // The bar takes a fraction, so the whole-number percent is divided by 100f as a float.
            // For example, 45 becomes 0.45, where integer division would give 0.
            LinearProgressIndicator(
                progress = { progress / 100f },
                modifier = Modifier.fillMaxWidth(),
                color = RadiantColors.Olive,
            )
            // Shows the same raw integer the bar uses, e.g. 45%.
            Text(
                text = "$progress%",
                color = RadiantColors.TextSecondary,
            )
            // Only an optional update can be left by the user
            if (!forceUpdate) {
                OutlinedButton(
                    onClick = onClick,
                    content = { Text("取消") },
                )
            }
        }
    }
}
