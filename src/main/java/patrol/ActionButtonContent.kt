/*
 * Draws one full-width, centered button labelled "提交" (submit) and calls the caller's onClick when
 * it is tapped; it keeps no state of its own.
 */
package patrol

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ActionButtonContent(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // navigationBarsPadding comes before padding, so the system navigation bar inset is added
        // first and the 16dp gap is added on top of it, keeping the button clear of the bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Button(
                onClick = onClick,
                content = { Text("提交") }
            )
        }
    }
}
