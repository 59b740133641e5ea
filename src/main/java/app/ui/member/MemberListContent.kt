package app.ui.member

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Fills the member list: one ListItemContent row per member. [first] and [second] receive the
 * member whose edit or delete button was pressed.
 */
class MemberListContent(
    private val items: List<Any?>,
    private val onItemClick: Function1<*, *>,
    private val first: MutableState<Any>,
    private val second: MutableState<Any>,
    private val variant: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index -> ListItemContent(items, onItemClick, first, second, variant).ItemContent(this, index) }
    }
}
