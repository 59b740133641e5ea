package app.ui.components

import androidx.compose.runtime.MutableState

/**
 * Hands the current value of [state] to [callback]. [kind] names the caller: 0 the confirm button
 * of a single-choice dialog, 1 the keyboard search action and 2 the search button of a search row.
 */
class SearchActionLambda<T>(
    private val callback: (T) -> Unit,
    private val state: MutableState<T>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        callback(state.value)
    }
}
