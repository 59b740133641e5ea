/*
 * Renders a table overview. State comes from TableListViewModel and display settings come from
 * SettingsStore. The screen shows a zone picker row, a status legend row, a filter checkbox and a
 * fixed-column grid of table cards, all inside a swipe-to-refresh container. Data loads on first
 * composition and again on each ON_RESUME. Taps and long presses on the grid are mapped to an
 * entry of the displayed list through findItemAt, then handed to the view model for selection or
 * for a call confirmation run in a coroutine.
 */
package ui.home.tablegrid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch
import app.main.HomeNavigator
import app.prefs.SettingsStore
import app.task.TableListViewModel
import app.ui.components.LoadingOverlay
import com.drataza.phone.R
import com.drataza.phone.data.HomeStatusEntity
import com.drataza.phone.data.HomeTableEntity

@Composable
fun HomeScreen(
    viewModel: TableListViewModel,
    navigator: HomeNavigator,
    modifier: Modifier = Modifier,
) {
    // Used for string and colour lookups in the legend and passed to confirmCallNoise on long
    // press.
    val context = LocalContext.current
    // Scope tied to this composition, so a confirmCallNoise coroutine launched here is cancelled
    // when HomeScreen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes from the flow's current value afterwards.
    val tables by viewModel.tables.collectAsStateWithLifecycle()
    val zones by viewModel.zones.collectAsStateWithLifecycle()
    val currentZone by viewModel.selectedZone.collectAsStateWithLifecycle()
    val refreshing by viewModel.refreshing.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    // SettingsStore is read as a shared object, so a change to column count or text scale relays
    // out the grid without going through the view model.
    val sysConfig by SettingsStore.sysConfigStore.collectAsStateWithLifecycle()
    val columnCount by SettingsStore.columnCountStore.collectAsStateWithLifecycle()
    val textScale by SettingsStore.textScaleStore.collectAsStateWithLifecycle()
    // Provided to each card through LocalCurrentTime below, so each new value recomposes the cards
    // that read it.
    val tick by viewModel.lastUpdateTimeFlow.collectAsStateWithLifecycle()
    // Shared by the grid and findItemAt, so hit-testing reads the same layout that was drawn.
    val gridState = rememberLazyGridState()
    val dragStartOffset = remember { mutableStateOf<Offset?>(null) }
    // Plain remember, so the checkbox resets to false when the screen leaves composition or the
    // activity is recreated.
    val hidePausedTables = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time HomeScreen enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadData()
    }

    // Reloads whenever the screen returns to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = viewModel::loadData)

    // Builds the fixed first entry, then the second entry only when isOpenBusinessZone equals "开",
    // then the zones in view-model order. For zones [A, B] with the flag set, the result is ["全部",
    // "营业", "A", "B"]. Zone names must be unique and differ from the fixed entries, because each
    // string is the LazyRow key and duplicate keys are rejected.
    val zoneOptions = remember(zones, sysConfig.isOpenBusinessZone) {
        buildList {
            add("全部")
            if (sysConfig.isOpenBusinessZone == "开") {
                add("营业")
            }
            addAll(zones)
        }
    }
    // Four fixed statuses come first, then custom slots 1 to 5 in order, each only when its flag
    // equals "开". With only slots 2 and 4 on, this gives six entries. Colours are resolved to ints
    // here, and the list is rebuilt only when sysConfig changes.
    val tableStatusLegend = remember(sysConfig) {
        buildList {
            add(
                HomeStatusEntity(
                    context.getString(R.string.status_idle),
                    ContextCompat.getColor(context, R.color.home_status_nothing),
                ),
            )
            add(
                HomeStatusEntity(
                    context.getString(R.string.status_waiting_call),
                    ContextCompat.getColor(context, R.color.color_0000FF),
                ),
            )
            add(
                HomeStatusEntity(
                    context.getString(R.string.status_started),
                    ContextCompat.getColor(context, R.color.home_status_start),
                ),
            )
            add(
                HomeStatusEntity(
                    context.getString(R.string.status_timeout),
                    ContextCompat.getColor(context, R.color.home_status_timeout),
                ),
            )
            if (sysConfig.isOpenCustom1 == "开") {
                add(HomeStatusEntity(sysConfig.custom1, ContextCompat.getColor(context, R.color.home_status_seafood)))
            }
            if (sysConfig.isOpenCustom2 == "开") {
                add(HomeStatusEntity(sysConfig.custom2, ContextCompat.getColor(context, R.color.home_status_food)))
            }
            if (sysConfig.isOpenCustom3 == "开") {
                add(HomeStatusEntity(sysConfig.custom3 ?: "", ContextCompat.getColor(context, R.color.FF8C00)))
            }
            if (sysConfig.isOpenCustom4 == "开") {
                add(
                    HomeStatusEntity(
                        sysConfig.custom4 ?: "",
                        ContextCompat.getColor(context, R.color.home_status_custom4),
                    ),
                )
            }
            if (sysConfig.isOpenCustom5 == "开") {
                add(
                    HomeStatusEntity(
                        sysConfig.custom5 ?: "",
                        ContextCompat.getColor(context, R.color.home_status_custom5),
                    ),
                )
            }
        }
    }
    // Reading the state during composition subscribes HomeScreen, so toggling the checkbox
    // recomputes the list below.
    val pausedTables = hidePausedTables.declaredFlag()
    // When the flag is set, tables with status "0" are dropped and the rest are sorted by
    // guestTableNum, then tableSort. For example, (2,1), (1,5), (1,3) become (1,3), (1,5), (2,1).
    // Otherwise the view-model order is kept.
    val mtableCategories = remember(tables, pausedTables) {
        if (pausedTables) {
            tables.filter { it.status != "0" }
                .sortedWith(compareBy(HomeTableEntity::guestTableNum, HomeTableEntity::tableSort))
        } else {
            tables
        }
    }
    // The indicator follows the view model's refreshing flow, and pulling calls viewModel.refresh.
    val refreshState = rememberSwipeRefreshState(isRefreshing = refreshing)

    SwipeRefresh(
        state = refreshState,
        onRefresh = viewModel::refresh,
        modifier = modifier.fillMaxSize(),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Checked state comes from equality with selectedZone. Clicking calls selectZone,
                // and the new zone flows back through currentZone to recheck the row.
                items(zoneOptions, key = { zone -> zone }) { zone ->
                    CheckBoxText(
                        checked = zone == currentZone,
                        onCheckedChange = {},
                        text = zone,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clickable { viewModel.selectZone(zone) },
                    )
                }
            }

            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Legend items are keyed by position, so names may repeat. Custom slots 3 to 5
                // fall back to "" when their label is null.
                items(tableStatusLegend) { status ->
                    StatusLegendItem(text = status.statusHint, color = Color(status.statusColor))
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Writing the state here is what switches mtableCategories between the filtered
                // and the unfiltered list.
                CheckBoxRow(
                    checked = hidePausedTables.declaredFlag(),
                    onCheckedChange = { hidePausedTables.value = it },
                    text = stringResource(R.string.label_hide_paused_tables),
                    modifier = Modifier.weight(1f),
                )
            }

            // Column count comes from settings. weight(2f) gives the grid the height left after
            // the unweighted rows above.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                state = gridState,
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f)
                    .pointerInput(mtableCategories) {
                        // The pointerInput block is keyed on mtableCategories, so it restarts when
                        // the list changes and its lambdas never index a stale list.
                        detectTapGestures(
                            onPress = { offset -> dragStartOffset.value = offset },
                            onTap = { position ->
                                dragStartOffset.value = position
                                val index = findItemAt(gridState, position)
                                if (index >= 0) {
                                    // The layout index is used directly as a list index. This
                                    // holds because the grid emits exactly one item per entry of
                                    // mtableCategories.
                                    viewModel.selectTable(mtableCategories[index], navigator::selectTable)
                                }
                            },
                            onLongPress = { position ->
                                dragStartOffset.value = position
                                val index = findItemAt(gridState, position)
                                if (index >= 0) {
                                    // The table is captured before launching, so a list change
                                    // during the coroutine does not alter which table is handled.
                                    val table = mtableCategories[index]
                                    coroutineScope.launch {
                                        viewModel.confirmCallNoise(table, context)
                                    }
                                }
                            },
                        )
                    },
            ) {
                // Keys are table ids, so ids must be unique within the displayed list.
                items(mtableCategories, key = { table -> table.id }) { table ->
                    CompositionLocalProvider(LocalCurrentTime provides tick) {
                        // textScale is a percentage, so a setting of 120 gives weight 1.2f.
                        TableGridCard(
                            entity = table,
                            columnCount = columnCount,
                            weight = textScale / 100f,
                            config = sysConfig,
                            onClick = { viewModel.selectTable(table, navigator::selectTable) },
                            modifier = Modifier.padding(2.dp),
                        )
                    }
                }
            }

            // The view model's message is passed through unchanged.
            LoadingOverlay(message)
        }
    }
}

/**
 * Returns the state's value. Called inside a composable, the read subscribes the caller to
 * changes.
 */
fun MutableState<Boolean>.declaredFlag(): Boolean = value

/**
 * Draws a 12dp filled circle in the given colour, followed by the label in labelSmall style.
 */
@Composable
fun StatusLegendItem(
    text: String,
    color: Color,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(12.dp)
                .clip(CircleShape)
                .background(color),
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp, end = 8.dp),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

// Index of the visible grid item whose bounds contain the offset, or -1 if none.
fun findItemAt(gridState: LazyGridState, offset: Offset): Int {
    // Bounds are inclusive on both edges, and firstOrNull scans in visible order. A point on a
    // shared edge matches the earlier item: with cells at x 0 and x 100, both 100 wide, x = 100
    // resolves to the first.
    return gridState.layoutInfo.visibleItemsInfo.firstOrNull { itemInfo ->
        offset.x >= itemInfo.offset.x &&
            offset.x <= itemInfo.offset.x + itemInfo.size.width &&
            offset.y >= itemInfo.offset.y &&
            offset.y <= itemInfo.offset.y + itemInfo.size.height
    }?.index ?: -1
}
