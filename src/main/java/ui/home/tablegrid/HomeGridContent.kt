/*
 * Returns a composable lambda that lays the home table entities out in a lazy vertical grid with a
 * fixed number of columns, read from columnCount. Pointer input goes to LoginCardContent, which
 * gets the drag flag, the grid state, the items, the navigator and dragState. Cell content comes
 * from TableGridContent, which gets the same dragState, so the two can share drag state. Because
 * the lambda reads State values while composing, a new column count, scale or config triggers
 * recomposition without the caller rebuilding the lambda.
 */
package ui.home.tablegrid

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.SysConfigResp
import kotlin.ranges.coerceAtLeast
import app.main.HomeNavigator
import app.task.TableListViewModel
import viewmodel.HomeViewModel

/**
 * Builds the table grid of the home screen; the pointer input is restarted whenever [dragEnabled] changes.
 */
fun HomeGridContent(
    gridState: LazyGridState,
    items: List<HomeTableEntity>,
    navigator: TableListViewModel,
    columnCount: State<Int>,
    scale: State<Int>,
    config: State<SysConfigResp>,
    context: Context,
    viewModel: HomeViewModel,
    actions: HomeNavigator,
    dragEnabled: MutableState<Boolean>,
    dragState: MutableState<String?>
): @Composable () -> Unit {
    // Each invocation rebuilds the grid from the current State values captured by this closure.
    return {
        // GridCells.Fixed needs a positive count, so coerceAtLeast(1) clamps zero or negative
        // counts. For example, a columnCount of 0 gives one column instead of failing.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount.value.coerceAtLeast(1)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .pointerInput(dragEnabled.value, items, gridState) {
                    // The block restarts when dragEnabled, items or gridState changes, so it
                    // always works with the current values.
                    LoginCardContent(dragEnabled, gridState, items, navigator, dragState)
                },
            state = gridState,
            content = TableGridContent(items, context, viewModel, navigator, actions, dragState, columnCount, scale, config)
        )
    }
}
