/*
 * Shows zones in a full-size lazy column padded by the argument, with a LoadingOverlay for the
 * title drawn above it in the same Box.
 */
package app.zone.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.ui.compose.LazyListItemsBuilder
import app.ui.components.LoadingOverlay

class ZoneListScreen(
    private val zones: List<*>,
    private val title: String,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(p1: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(p1)) {
            // The item builder is keyed on zones alone, so new state objects with equal zones
            // reuse the earlier builder; its last argument is fixed at 1.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = remember(zones) { LazyListItemsBuilder(zones, primaryState, secondaryState, 1) } as LazyListScope.() -> Unit,
            )
            LoadingOverlay(title)
        }
    }
}
