/*
 * Lays out an order screen inside the given padding: a tab row, a header row and a full-size list,
 * with a loading overlay titled by title stacked on top. The selected tab decides which list is
 * shown. Each list's content builder is remembered against its own item list.
 */
package ui.order

import app.badge.BadgeListBuilder
import app.order.ui.OrderTabContent
import app.ui.components.LazyItemsBuilder
import app.ui.components.LoadingOverlay
import com.drataza.phone.network.resp.OrderResp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun OrderProfileContent(
    title: String,
    selectedTab: Int,
    firstItems: List<OrderResp>,
    secondItems: List<OrderResp>,
    tabContent: (Int) -> Unit,
    selection: MutableState<Any?>,
    padding: PaddingValues
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selected tab comes only from the selectedTab parameter, which OrderTabContent
            // also receives along with tabContent, so the shown tab changes only when the caller
            // passes a new index.
            TabRow(
                selectedTabIndex = selectedTab,
                tabs = { OrderTabContent(selectedTab, 1, tabContent) }
            )
            HeaderRow()
            // Tab 0 shows firstItems with the shared selection state, and any other index shows
            // secondItems. remember compares its key by equality, so a list unequal to the
            // previous one rebuilds the builder, while an equal one reuses it across
            // recompositions.
            if (selectedTab == 0) LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = remember(firstItems) { BadgeListBuilder(firstItems, selection, 2) }
            ) else LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = remember(secondItems) { LazyItemsBuilder(secondItems, 3) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit }
            )
        }
        // Placed after the Column in the Box, so the loading overlay is drawn over the content.
        LoadingOverlay(title)
    }
}
