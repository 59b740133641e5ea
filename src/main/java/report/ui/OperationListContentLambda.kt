/*
 * Builds a list screen body from a segmented filter bar, a search row with a field and a button, a
 * lazy item list, and a loading overlay emitted after the column. OperationListContentLambda
 * captures state and callbacks at construction and is invoked with padding values, so it fits a
 * content slot that takes PaddingValues. Search text lives in a caller-owned MutableState: the
 * field writes into it, and it is also handed to both search actions. The tab selection and the
 * items arrive as plain values.
 */
package report.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.hasten.ui.StateSetter
import app.task.CallbackDispatcher2
import app.task.OperationListState
import app.ui.components.LazyItemsBuilder
import app.ui.components.LoadingOverlay
import app.ui.components.SearchActionLambda
import app.ui.components.SearchField
import app.ui.components.SegmentedFilterBar

/**
 * Every field is read-only and is read on each invoke, so a changed tab, item list or title
 * reaches the UI only through a new instance; searchText is the exception because its value is
 * observable state.
 */
class OperationListContentLambda(
    val title: String?,
    val selectedTab: OperationListState,
    val onTabSelected: (OperationListState) -> Unit,
    val items: List<*>,
    val onSearch: (String) -> Unit,
    val searchText: MutableState<String>
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selected index is the enum ordinal, so the entries of dateRangeOptions must
            // follow the declaration order of OperationListState. The index callback is remembered
            // with onTabSelected as its key and is rebuilt only when that callback changes.
            SegmentedFilterBar(
                items = dateRangeOptions,
                selectedIndex = selectedTab.ordinal,
                onSelect = remember(onTabSelected) { CallbackDispatcher2(onTabSelected, 2) as (Int) -> Unit },
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The field shows searchText.value and writes edits back through the setter, so
                // typing updates the shared state. The keyboard search action and the button below
                // are both built from onSearch and searchText, and each is keyed on onSearch.
                SearchField(
                    query = searchText.value,
                    onValueChange = remember { StateSetter(searchText as MutableState<Any?>, 8) },
                    modifier = Modifier.weight(1f),
                    placeholder = "请输入桌位名称搜索",
                    onSearch = remember(onSearch) { SearchActionLambda(onSearch, searchText, 1) }
                )
                Button(
                    onClick = remember(onSearch) { SearchActionLambda(onSearch, searchText, 2) },
                    modifier = Modifier.height(36.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                    content = { Text("搜索") }
                )
            }
            // The item builder is remembered with the items list as its key, so it is recreated
            // only when a different list is passed. fillMaxSize gives the list the rest of the
            // column's height.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                content = remember(items) { LazyItemsBuilder(items, 5) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit }
            )
        }
        // The overlay is emitted after the Column into the caller's layout scope, so it draws
        // above the list when that scope stacks its children.
        LoadingOverlay(title)
    }
}
