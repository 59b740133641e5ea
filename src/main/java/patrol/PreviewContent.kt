package patrol

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** An add button's content: the add icon (PreviewLambdas.firstLambda). */
object PreviewContent {
    @JvmField
    val instance: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}

/** A delete button's content: its text (PreviewLambdas.secondLambda). */
object DeleteButtonContent {
    @JvmField
    val instance: @Composable () -> Unit = { Text("删除") }
}
