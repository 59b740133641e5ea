/*
 * Renders one of several Compose bodies from a single callable, chosen by the kind fixed at
 * construction. Kinds 0 and 1 treat the argument as a RowScope and go through renderRow, kind 2
 * draws a legend item per status entity, and any other kind calls captured as composable content.
 * Every branch casts captured unchecked, so its type must match the kind or composition throws
 * ClassCastException.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.drataza.phone.data.HomeStatusEntity
import ui.home.tablegrid.StatusLegendItem

// Shared content lambda; kind selects the body and captured holds that body's value
// (click handler, export state, status list or nested content).
class ScopedComposableLambda(
    private val captured: Any?,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            0, 1 -> renderRow(p1 as RowScope)
            2 -> {
                for (entity in captured as List<HomeStatusEntity>) {
                    // statusColor goes straight into the Color constructor, so it must already be
                    // in a form Color accepts, such as a packed ARGB value.
                    StatusLegendItem(entity.statusHint, Color(entity.statusColor))
                }
            }
            else -> (captured as @Composable () -> Unit)()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderRow(scope: RowScope) {
        when (kind) {
            0 -> TextButton(
                onClick = captured as () -> Unit,
            ) {
                Text(text = "完成")
            }
            else -> {
                // Reading value during composition subscribes this body to the state, so flipping
                // it elsewhere recomposes the label and drops its colour to half alpha.
                val exporting = captured as MutableState<Boolean>
                Text(
                    text = if (exporting.value) "导出中…" else "导出",
                    color = if (exporting.value) {
                        MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
                    } else {
                        MaterialTheme.colorScheme.onPrimary
                    },
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
