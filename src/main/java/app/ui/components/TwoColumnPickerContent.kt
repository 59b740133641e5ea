/*
 * Supplies padded slot content that lays out two equal-width PickerColumn instances side by side,
 * with a PickerHint in the same Box. Both columns share onSelect and onDismiss. Their icon actions
 * differ: the left column passes onAdd with the add icon, and the right passes onDelete with the
 * delete icon. Both go through the column's onAdd parameter. A selection arrives only as a String,
 * so callers learn which item was picked from the callback but not which column it came from.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drataza.phone.R
import app.ui.common.PickerHint

class TwoColumnPickerContent(
    private val hint: String,
    private val leftTitle: String,
    private val leftItems: List<String>,
    private val onSelect: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onAdd: (String) -> Unit,
    private val rightTitle: String,
    private val rightItems: List<String>,
    private val onDelete: (String) -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(values: PaddingValues) {
        // The slot's padding is applied before any child is placed, so both the row and the hint
        // stay inside the insets the host reports.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
            contentAlignment = Alignment.TopStart
        ) {
            // Each column has weight 1f, so the two split the row width evenly, and each column's
            // own start and end padding is taken from inside its share.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //左列
                PickerColumn(
                    title = leftTitle,
                    items = leftItems,
                    iconRes = R.mipmap.add,
                    onSelect = onSelect,
                    onDismiss = onDismiss,
                    onAdd = onAdd,
                    modifier = Modifier.weight(1f).fillMaxHeight().padding(start = 16.dp)
                )
                //右列
                PickerColumn(
                    title = rightTitle,
                    items = rightItems,
                    iconRes = R.mipmap.ic_delete,
                    onSelect = onSelect,
                    onDismiss = onDismiss,
                    onAdd = onDelete,
                    modifier = Modifier.weight(1f).fillMaxHeight().padding(start = 24.dp, end = 16.dp)
                )
            }
            // Because the hint is declared after the Row in the same Box, it draws over the
            // columns at the top-start corner.
            PickerHint(hint)
        }
    }
}
