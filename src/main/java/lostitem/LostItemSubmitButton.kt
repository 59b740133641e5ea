/*
 * Shows a single centered button padded clear of the navigation bar, which passes the current item
 * name, finder name and remark to onSubmit.
 */
package lostitem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LostItemSubmitButton(
    onSubmit: (String, String, String) -> Unit,
    itemNameState: MutableState<String>,
    finderNameState: MutableState<String>,
    remarkState: MutableState<String>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The lambda is remembered per onSubmit but reads the state values only when clicked, so
        // it submits the latest text without being recreated on each edit.
        Button(
            onClick = remember(onSubmit) {
                { onSubmit(itemNameState.value, finderNameState.value, remarkState.value) }
            }
        ) {
            Text("确认")
        }
    }
}
