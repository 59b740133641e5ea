/*
 * Fills the caller's padded area with a three-column lazy grid of members and draws a message from
 * ReportUtils in the same Box. LazyGridItemsBuilder builds the grid items from the members, the
 * add callback and the shared selection state. That builder is remembered, so it is rebuilt only
 * when members or onAddClick change.
 */
package personnel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.LazyGridItemsBuilder
import app.ui.dialogs.ReportUtils

class PersonnelGridContent(
    private val members: List<String>,
    private val onAddClick: () -> Unit,
    private val message: String,
    private val selection: MutableState<String?>
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
            contentAlignment = Alignment.TopStart
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(members, onAddClick) { LazyGridItemsBuilder(members, onAddClick, selection, 1) as LazyGridScope.() -> Unit }
            )
            // Box stacks its children, so this call comes after the grid and is drawn above it,
            // aligned to the top-start corner.
            ReportUtils.renderAndCheckTrace(message, Modifier, currentComposer, 0, 0)
        }
    }
}
