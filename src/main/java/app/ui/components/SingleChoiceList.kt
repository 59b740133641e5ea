/*
 * Shows a whole set of options as a scrollable radio-button list bound to one shared selection
 * state. The caller owns both the scroll state and the selection, so the scroll position and the
 * choice persist outside this object. Like SingleChoiceItem, each row sets the selection when
 * tapped and is checked when its text equals the current value.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SingleChoiceList(
    private val listState: LazyListState,
    private val options: List<String>,
    private val selected: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Height is capped at 400 dp, so long lists scroll within that space instead of growing,
        // while short lists take only the height of their rows.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp),
            state = listState,
        ) {
            itemsIndexed(options) { _, option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { selected.value = option }
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(
                        selected = selected.value == option,
                        onClick = { selected.value = option },
                    )
                    Text(text = option)
                }
            }
        }
    }
}
