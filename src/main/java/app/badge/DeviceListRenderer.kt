/*
 * A callback over a list of GetUserResp users whose behaviour depends on kind. Kind 0 takes a
 * picked display string, confirms the matching user and clears the onDismiss flag. Other kinds
 * receive a LazyListScope and add one lazy item per user, passing the same list, flag and confirm
 * callback to LazyItemsContent. The two list kinds differ only in their key and contentType
 * helpers and in the argument order given to LazyItemsContent.
 */
package app.badge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.drataza.phone.network.resp.GetUserResp
import app.search.ui.FieldExtractor
import app.ui.table.NoOpFunction
import patrol.LazyItemsContent
import patrol.NullResultLambda

internal class DeviceListRenderer private constructor(
    private val delegate: List<GetUserResp>,
    private val onDismiss: MutableState<Boolean>,
    private val onConfirm: (GetUserResp) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Defaults kind to 1, the list layout keyed through ListKeyLambda(21).
     */
    constructor(
        delegate: List<GetUserResp>,
        onDismiss: MutableState<Boolean>,
        onConfirm: (GetUserResp) -> Unit,
    ) : this(delegate, onDismiss, onConfirm, 1)

    /**
     * Takes onConfirm before onDismiss so this overload's signature differs from the one above. It
     * reorders the arguments into the primary constructor and passes kind through unchanged.
     */
    constructor(
        delegate: List<GetUserResp>,
        onConfirm: (GetUserResp) -> Unit,
        onDismiss: MutableState<Boolean>,
        kind: Int,
    ) : this(delegate, onDismiss, onConfirm, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val selectedItem = p1 as String
                // Matches users by staffDisplayName, so when two users share a display name, the
                // first one in list order wins.
                val selected = delegate.firstOrNull { user ->
                    staffDisplayName(user) == selectedItem
                }
                if (selected != null) {
                    onConfirm(selected)
                }
                // The flag is cleared even when no user matched, in which case onConfirm is simply
                // skipped.
                onDismiss.value = false
            }
            1 -> {
                val listScope = p1 as LazyListScope
                // Emits exactly delegate.size items. Key and contentType are computed per index by
                // MoreActionItem, using modes 5 and 6.
                listScope.items(
                    count = delegate.size,
                    key = MoreActionItem(delegate, 5, ListKeyLambda(21)),
                    contentType = MoreActionItem(delegate, 6, NullResultLambda),
                    // Compose group key of the item content lambda.
                    itemContent = composableLambdaInstance(
                        -632812321, true, LazyItemsContent(delegate, onDismiss, onConfirm)
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            else -> {
                // Same shape as kind 1, but it uses MoreActionItem modes 18 and 19 with
                // FieldExtractor(3) and NoOpFunction. LazyItemsContent receives onConfirm before
                // onDismiss here.
                val listScope = p1 as LazyListScope
                listScope.items(
                    count = delegate.size,
                    key = MoreActionItem(delegate, 18, FieldExtractor(3)),
                    contentType = MoreActionItem(delegate, 19, NoOpFunction),
                    itemContent = composableLambdaInstance(
                        -632812321, true, LazyItemsContent(delegate, onConfirm, onDismiss)
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }
}
