package lostitem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The add icon drawn inside a list screen's floating add button. */
object AddIcons {
    @JvmField
    val fabContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "新增") }
}
