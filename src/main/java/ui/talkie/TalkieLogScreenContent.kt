/*
 * Shows talkie logs under a day filter bar and marks one entry as selected. The caller owns all
 * state: the filter, the list and the selection. The bar reports taps as a raw index, and each log
 * tap hands back the log and its position.
 */
package ui.talkie

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.task.ListModel
import androidx.compose.foundation.lazy.itemsIndexed
import com.drataza.phone.network.resp.TalkieLogResp
import app.ui.components.LoadingOverlay
import app.ui.components.SegmentedFilterBar

@Composable
fun TalkieLogScreenContent(
    values: PaddingValues,
    message: String?,
    filter: ListModel,
    onFilterSelected: (Int) -> Unit,
    logs: List<Any?>,
    selectedIndex: Int,
    onItemClick: (Any?, Int) -> Unit
) {
    Column(
        Modifier.fillMaxSize().padding(values),
        verticalArrangement = Arrangement.Top
    ) {

        // Highlighting uses the enum ordinal, so dayLabels must follow ListModel's declaration
        // order: ordinal 2 lights up dayLabels[2], and a tap on that segment sends 2 back.
        SegmentedFilterBar(
            items = dayLabels,
            selectedIndex = filter.ordinal,
            onSelect = { index -> onFilterSelected(index) },
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp)
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // An item shows as playing when its index is the shared selectedIndex.
            itemsIndexed(logs) { index, log ->
                TalkieMessageItem(log as TalkieLogResp, true, index == selectedIndex) { onItemClick(log, index) }
            }
        }
    }

    LoadingOverlay(message)

}
