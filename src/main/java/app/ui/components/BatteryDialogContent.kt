package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Body of the battery optimisation dialog's surface: why the exemption is asked for, then cancel
 * and "去设置" (open the system setting), with the texts of MainActivity's battery dialog.
 */
fun BatteryDialogContent(onConfirm: () -> Unit, onDismiss: () -> Unit): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(24.dp)) {
        Text("电池优化", style = MaterialTheme.typography.titleLarge)
        Text("为保证消息及时送达，请允许本应用忽略电池优化", modifier = Modifier.padding(vertical = 16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("取消") }
            TextButton(onClick = onConfirm) { Text("去设置") }
        }
    }
}
