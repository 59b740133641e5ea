/*
 * Draws a full-width, centered submit button above the navigation bar, or nothing at all,
 * depending on the status string.
 */
package lostitem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun lostItemSubmitButton(
    status: String?,
    onClick: () -> Unit
) {
    // The button is shown only when a status is present and it is not "1"
    if (status != null && status != "1") {
        // navigationBarsPadding comes before the 16 dp padding, so the button first clears the
        // system bar and then keeps its own margin.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // A tap calls onClick with no arguments.
            Button(onClick = onClick, content = detailButtonContent)
        }
    }
}
