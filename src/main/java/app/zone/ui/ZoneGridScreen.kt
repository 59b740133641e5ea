/*
 * Draws a three-column lazy grid with 16dp content padding and 12dp gaps, and a LoadingOverlay on
 * top of it, inside one full-size Box padded by the argument. The grid's items come from a
 * LoginActionHandler built from zones, onClick and both states.
 */
package app.zone.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingOverlay
import ui.home.tablegrid.LoginActionHandler

class ZoneGridScreen(
    private val zones: List<*>,
    private val onClick: () -> Unit,
    private val title: String,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(p1: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(p1)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(zones, onClick) {
                    // Keyed on zones and onClick only, so swapping in other state objects with
                    // equal zones and onClick keeps the earlier handler.
                    LoginActionHandler(zones, onClick, primaryState, secondaryState)
                },
            )
            // Placed after the grid, so the Box draws it above the grid.
            LoadingOverlay(title)
        }
    }
}
