/*
 * Lays out a menu screen inside the caller's innerPadding: a three-column lazy grid, plus a
 * LoadingOverlay stacked over it when title is non-null. The grid's cells come from a
 * LazyListBuilder given items, onClick and the value 1.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of the menu grid screen: a 3-column grid with an optional loading overlay. */
class MenuGridContent(
    private val items: List<Any?>,
    private val onClick: (Any?) -> Unit,
    private val title: String?,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Root Box: fillMaxSize + padding(innerPadding), topStart alignment
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Cells fill row by row, so 7 cells give rows of 3, 3 and 1. The 16dp outer padding
            // and the 12dp gaps are taken first, then the three columns split the remaining width
            // equally.
            LazyVerticalGrid(
                // 3 equal columns
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(items, onClick) {
                    // Remembering the builder, keyed on items and onClick, keeps the same content
                    // lambda across recompositions until either key changes.
                    LazyListBuilder(items, 1, onClick) as LazyGridScope.() -> Unit
                },
            )

            // loading overlay — only when title != null
            if (title != null) {
                // It is placed after the grid inside the Box, so it draws above the grid. Passing
                // null for title removes it.
                LoadingOverlay(title)
            }
        }
    }
}
