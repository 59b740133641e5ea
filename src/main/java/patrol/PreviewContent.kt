package patrol

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The patrol list's add button content: an add icon (PreviewLambdas.fabContent). */
object PreviewContent {
    @JvmField
    val instance: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}

/** A delete button's content: its text (PreviewLambdas.secondLambda). */
object DeleteButtonContent {
    @JvmField
    val instance: @Composable () -> Unit = { Text("删除") }
}
