/*
 * Single-line outlined text field whose text lives in a MutableState owned by the caller. Each
 * edit writes that state, clears the loading flag and then passes the new text to onValueChange.
 * The line under the field shows loadingText while loading is set, else supportingText as an
 * error, else nothing.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.FieldDefaults

@Composable
fun InputDialogTextField(
    supportingText: String?,
    onValueChange: (String) -> Unit,
    value: MutableState<String>,
    loading: MutableState<Boolean>,
    loadingText: String,
    label: String,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        OutlinedTextField(
            value = value.value,
            onValueChange = remember(onValueChange) {
                { newValue: String ->
                    value.value = newValue
                    // Clearing loading on any edit drops the loading message, so a non-null
                    // supportingText shows again as soon as the user types.
                    loading.value = false
                    onValueChange(newValue)
                }
            },
            textStyle = FieldDefaults.textStyle(),
            placeholder = { Text(label) },
            supportingText = when {
                // Loading is checked first, so with loading true and supportingText "bad" only
                // loadingText shows; isError is true in both cases.
                loading.value -> {
                    { Text(loadingText, color = MaterialTheme.colorScheme.primary) }
                }
                supportingText != null -> {
                    { Text(supportingText, color = MaterialTheme.colorScheme.error) }
                }
                else -> null
            },
            isError = loading.value || supportingText != null,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
    }
}
