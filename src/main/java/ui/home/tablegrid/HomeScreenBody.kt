/*
 * Returns a composable lambda that stacks the home screen in a full-size Column. The top flow row
 * is built from items, while the grid below uses gridItems, which is a separate list. The zone row
 * and the grid get the same navigator and dragEnabled state. The grid is wrapped in a
 * CompositionLocalProvider, so anything inside it that reads LocalCurrentTime gets userId.value.
 */
package ui.home.tablegrid

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.SysConfigResp
import app.ui.components.ScopedComposableLambda
import components.showLoading
import app.main.HomeNavigator
import app.task.TableListViewModel
import viewmodel.HomeViewModel

/**
 * Builds the body of the home screen: the top flow row, the zone filters when zones are
 * enabled in the config, the table grid and finally the loading overlay.
 */
@OptIn(ExperimentalLayoutApi::class)
fun HomeScreenBody(
    items: List<HomeTableEntity>,
    config: State<SysConfigResp>,
    zones: List<String>,
    navigator: TableListViewModel,
    dragEnabled: MutableState<Boolean>,
    userId: State<Long>,
    gridState: LazyGridState,
    gridItems: List<HomeTableEntity>,
    columnCount: State<Int>,
    scale: State<Int>,
    context: Context,
    viewModel: HomeViewModel,
    actions: HomeNavigator,
    dragState: MutableState<String?>,
    title: State<String?>
): @Composable () -> Unit {
    return {
        // The Column fills the available space and stacks its children from the top-left.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The content of this row comes from ScopedComposableLambda, given items and the
            // constant 2.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                content = ScopedComposableLambda(items, 2)
            )

            // Zone Filters
            if (config.value.isOpenZone == "开") {
                // ZoneFilterContent gets the same dragEnabled instance that HomeGridContent uses
                // as a pointerInput key. Any write to it therefore restarts the grid's pointer
                // handler.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 1.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = ZoneFilterContent(zones, navigator, dragEnabled)
                )
            }

            // The grid's subtree sees userId.value through LocalCurrentTime, and a change in
            // userId recomposes the code that reads it.
            CompositionLocalProvider(
                LocalCurrentTime provides userId.value,
                // Task Grid
                content = HomeGridContent(
                    gridState, gridItems, navigator, columnCount, scale, config,
                    context, viewModel, actions, dragEnabled, dragState
                )
            )
        }

        // showLoading is emitted after the Column, so a stacking parent places it above the
        // content. title.value, which may be null, is passed as its message.
        showLoading(message = title.value)

    }
}
