package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Defaults shared by the app's text fields.
 */
object FieldDefaults {
    /** The app's typography (Material 3 defaults). */
    val typography: Typography = Typography()

    /** The text style of a field's input text. */
    @Composable
    fun textStyle(): TextStyle = MaterialTheme.typography.bodyLarge
}
