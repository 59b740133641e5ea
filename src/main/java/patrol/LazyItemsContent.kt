/*
 * Renders one row of a lazy list in one of two modes chosen by kind. Kind 0 casts the item to
 * OpenTablePatrolResp and shows it as a card inside a swipe box; any other kind casts it to
 * TableResp and passes four text cells to RowLine. A tap passes the item to onItemClick. An
 * end-to-start swipe (kind 0) or a long press (other kinds) writes the item into the shared state
 * instead. Content needs an index within items, and the item at that index must match the kind, or
 * the cast throws.
 */
package patrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.drataza.phone.network.resp.OpenTablePatrolResp
import com.drataza.phone.network.resp.TableResp

import app.ui.table.RowLine

/**
 * The primary constructor is internal. The two public constructors differ only in argument order,
 * and that order alone fixes kind to 0 or 1.
 */
class LazyItemsContent internal constructor(
    val kind: Int,
    val items: List<Any?>,
    val onItemClick: Function1<Any, Unit>,
    val state: MutableState<Any?>
) {
    // Swipeable patrol records
    constructor(items: List<Any?>, state: MutableState<Any?>, onItemClick: Function1<Any, Unit>) :
        this(0, items, onItemClick, state)

    // Table rows
    constructor(items: List<Any?>, onItemClick: Function1<Any, Unit>, state: MutableState<Any?>) :
        this(1, items, onItemClick, state)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LazyItemScope.Content(index: Int) {
        when (kind) {
            0 -> {
                val resp = items[index] as OpenTablePatrolResp
                // Keyed on resp, so the callback handed to the dismiss state is rebuilt only when
                // a different record reaches this row.
                val confirmValueChange = remember(resp) {
                    { value: SwipeToDismissBoxValue ->
                        // A swipe only marks the record; the box itself is not dismissed
                        if (value == SwipeToDismissBoxValue.EndToStart) {
                            state.value = resp
                        }
                        // Returning false rejects every target value, so the box settles back
                        // unswiped even after the record is stored in state.
                        false
                    }
                }
                val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = confirmValueChange)
                SwipeToDismissBox(
                    state = dismissState,
                    backgroundContent = {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.errorContainer)
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enableDismissFromStartToEnd = false
                ) {
                    // Tapping the card itself calls onItemClick; the card's body is drawn by
                    // PatrolCardContent in the card's ColumnScope.
                    Card(
                        onClick = { onItemClick(resp) },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        with(PatrolCardContent(resp)) { Content() }
                    }
                }
            }

            else -> {
                val resp = items[index] as TableResp
                // One size label is chosen when tableType is exactly "1", and the other for any
                // other value, null included. Null name and zone become empty cells, and the
                // fourth cell is always empty.
                val cells = listOf(
                    if (resp.tableType == "1") "小桌" else "大桌",
                    resp.guestTableName ?: "",
                    resp.tableZone ?: "",
                    ""
                )
                val onClick = remember(onItemClick, resp) { { onItemClick(resp) } }
                // A long press marks the row in state, just as the swipe does for kind 0.
                val onLongClick = remember(resp) { { state.value = resp } }
                RowLine(cells, onClick = onClick, onLongClick = onLongClick)
            }
        }
    }
}
