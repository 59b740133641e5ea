package personnel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The fixed parts of the add-member dialog: the name field's label and the texts of its confirm
 * and dismiss buttons.
 */
object AddMemberContent {
    @JvmField
    val label: @Composable () -> Unit = { Text("中文名称") }

    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("确定") }

    @JvmField
    val dismissContent: @Composable RowScope.() -> Unit = { Text("取消") }
}
