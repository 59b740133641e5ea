/*
 * Returns a Compose content lambda for a tabbed detail screen. A TabRow comes first, then the one
 * list chosen by selectedTab, and LoadingOverlay is given the title.
 */
package app.hasten.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.LoadingOverlay
import com.drataza.phone.network.resp.DishResp

fun HastenMealDetailContent(
    title: String,
    selectedTab: Int,
    items0: List<Any>,
    onItemClick0: (Any) -> Unit,
    items1: List<Any>,
    onItemClick1: (Any) -> Unit,
    items2: List<Any>,
    onTabSelected: (Any) -> Unit,
): @Composable (PaddingValues) -> Unit {
    return { innerPadding: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TabRow(selectedTabIndex = selectedTab) {
                // The tab composable is built from items1 and invoked at once inside the TabRow.
                HastenMealDetailContentTabCompose(title, selectedTab, items1 as List<DishResp>, onTabSelected)()
            }
            // Only indices 0, 1 and 2 render a list, and any other value leaves the area below the
            // tabs empty.
            when (selectedTab) {
                // Because of type erasure, the List casts are unchecked, so a wrong element type
                // only fails when an element is read.
                0 -> DishListTab(dishes = items0 as List<DishResp>, onClick = onItemClick0)
                1 -> RecordListTab(records = items1 as List<DishResp>, onClick = onItemClick1)
                // Tab 2 shows items2 but uses the same click handler as tab 0.
                2 -> DishListTab(dishes = items2 as List<DishResp>, onClick = onItemClick0)
            }
        }
        // Called after the Column as its sibling, not inside it.
        LoadingOverlay(title)
    }
}
