package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The label of a dialog's text button, as the RowScope content the Java callers hand to
 * TextButton: kind 2 the confirm button of the input dialog, 6 that of the single-choice dialog.
 * Both show [text].
 */
class ButtonLabelLambda(private val text: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (@Composable { Text(text) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
