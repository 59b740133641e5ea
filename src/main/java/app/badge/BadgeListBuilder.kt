/*
 * Adds rows to a LazyListScope in a layout chosen by kind. Kind 0 gives keyed rows through
 * IndexedMapLambda, and kind 1 gives single-choice rows over strings. Kind 2 and any other value
 * take their content types from ListItemMapper, and only the fallback branch also assigns keys.
 * Items and state are held untyped and passed to the per-row content.
 */
package app.badge

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.components.SingleChoiceItem
import app.handler.ResultHandler
import app.ui.member.ListItemMapper
import app.search.ui.FieldExtractor

/** Fills a lazy list from [items]; [kind] selects the item layout. */
class BadgeListBuilder(
    private val items: List<Any?>,
    private val state: MutableState<Any?>,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override
    fun invoke(scope: LazyListScope) {
        when (kind) {
            // The key uses !!, so a null key throws; Compose also requires keys to be unique
            // within the list.
            0 -> scope.items(
                count = items.size,
                key = { index -> IndexedMapLambda(items, 0, ResultHandler(29))(index)!! },
                contentType = IndexedMapLambda(items, 1, NullResultLambda),
                itemContent = { index -> BadgeListItemContent(items, state, 0)(this, index) }
            )

            // Kind 1 requires items to be Strings and state to hold a String. The casts are
            // unchecked, so a mismatch fails later with a ClassCastException.
            1 -> scope.items(items.size) { index -> with(SingleChoiceItem(items as List<String>, state as MutableState<String>)) { invoke(index) } }
            // Without a key, rows here are tracked only by position.
            2 -> scope.items(
                count = items.size,
                contentType = ListItemMapper(items, 1, NullResultLambda),
                itemContent = { index -> BadgeListItemContent(items, state, 1)(this, index) }
            )

            else -> scope.items(
                count = items.size,
                key = { index -> ListItemMapper(items, 20, FieldExtractor(4))(index)!! },
                contentType = ListItemMapper(items, 21, NullResultLambda),
                itemContent = { index -> BadgeListItemContent(items, state, 2)(this, index) }
            )
        }
    }


}
