/*
 * A callback that writes a value into a shared MutableState, casting it according to kind. Kind 3
 * also saves the value to settings.
 */
package app.hasten.ui

import androidx.compose.runtime.MutableState
import app.prefs.SettingsStore

internal class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kinds 0 to 8 other than 3 expect a String, and any other kind expects an Int. A null or
        // mismatched value throws on the cast.
        when (kind) {
            0 -> state.value = value as String
            1 -> state.value = value as String
            2 -> state.value = value as String
            3 -> {
                val rememberPassword = value as Boolean
                state.value = rememberPassword
                // The same Boolean is also written to SettingsStore.mmkv, so it is kept beyond
                // this state.
                SettingsStore.mmkv.encode("REMEMBER_PASSWORD", rememberPassword)
            }
            4 -> state.value = value as String
            5 -> state.value = value as String
            6 -> state.value = value as String
            7 -> state.value = value as String
            8 -> state.value = value as String
            else -> state.value = value as Int
        }
    }
}
