/*
 * Renders one radio-button row of a single-choice list and is meant to be invoked inside a lazy
 * list's item scope with that row's index. Tapping the row or its button writes the row's option
 * into the shared state. The button shows as checked when the state equals the option, so repeated
 * option strings would all appear selected together.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SingleChoiceItem(
    private val options: List<String>,
    private val selected: MutableState<String>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the options list throws here.
        val option = options[index]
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
