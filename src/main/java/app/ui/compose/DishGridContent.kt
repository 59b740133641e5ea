/*
 * Lays out the setting menus as a fixed three-column grid that fills the padded area given by the
 * caller, with a loading overlay on top. The grid's items come from LazyGridItemsBuilder with kind
 * 0, which receives the menus, the action and the add-dialog state.
 */
package app.ui.compose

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingOverlay
import com.drataza.phone.data.SettingMenuEntity

class DishGridContent(
    private val menus: List<SettingMenuEntity>,
    private val onAction: () -> Unit,
    private val message: String,
    private val showAddDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(padding)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.fillMaxSize(),
                content = remember(menus, onAction) {
                    // Remembered with menus and onAction as keys, so the same builder is reused
                    // across recompositions until one of them changes. The cast fits it to the
                    // grid's content parameter.
                    LazyGridItemsBuilder(menus, onAction, showAddDialog, 0) as LazyGridScope.() -> Unit
                },
            )
            // Drawn after the grid inside the Box, so it sits above it.
            LoadingOverlay(message)
        }
    }
}
