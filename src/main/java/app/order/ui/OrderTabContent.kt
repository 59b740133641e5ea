package app.order.ui

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Tab labels per [OrderTabContent] kind; kind 1 is the order profile (orders with / without timeouts). */
private val tabTitles = mapOf(1 to listOf("含超时", "不含超时"))

/**
 * The tabs of a two-list screen, for a TabRow: one Tab per title of [kind]; a tap hands the tab's
 * index to [onSelect].
 */
@Composable
fun OrderTabContent(selectedTab: Int, kind: Int, onSelect: (Int) -> Unit) {
    tabTitles.getValue(kind).forEachIndexed { index, title ->
        Tab(selected = selectedTab == index, onClick = { onSelect(index) }, text = { Text(title) })
    }
}
