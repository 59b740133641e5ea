/*
 * Turns a two-argument callback into a one-argument input handler. Each call clears the given
 * state, then may pass the stored value and the input to the callback.
 */
package ui.order

import androidx.compose.runtime.MutableState

class InputCallback private constructor(
    private val mode: Int,
    private val value: String,
    private val callback: (String, String) -> Unit,
    private val state: MutableState<String?>
) : (String) -> Unit {

    /**
     * Value-first argument order selects mode 1, so input equal to the stored value is ignored.
     */
    constructor(value: String, callback: (String, String) -> Unit, state: MutableState<String?>) : this(1, value, callback, state)
    /**
     * Callback-first argument order selects mode 0.
     */
    constructor(callback: (String, String) -> Unit, value: String, state: MutableState<String?>) : this(0, value, callback, state)

    override fun invoke(input: String) {
        // The state is cleared before the input is checked, so even empty input resets it.
        state.value = null
        // Mode 0 accepts any non-empty input; otherwise the input must also differ from the current value.
        when (mode) {
            0 -> if (input.isNotEmpty()) callback(value, input)
            else -> if (input.isNotEmpty() && input != value) callback(value, input)
        }
    }
}
