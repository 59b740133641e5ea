/*
 * Draws a list row with a name on the left and edit and delete buttons on the right, with a thin
 * divider underneath. Both button labels have fixed defaults that callers can override. The
 * actions themselves are left entirely to the onEdit and onDelete callbacks.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 名称 + 编辑 + 删除 行组件
 */
@Composable
fun NameActionRow(
    name: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
    editText: String = "编辑",
    deleteText: String = "删除"
) {
    // The caller's modifier goes on the outer column, so any padding or click handling wraps the
    // row and the divider together.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The fixed 56dp height keeps stacked rows uniform, and the vertical centering lines up
        // the text with the buttons.
        Row(modifier = Modifier.fillMaxWidth().height(56.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the name all the width the two buttons leave over, so the buttons
            // keep their natural size at the right edge.
            Text(text = name, modifier = Modifier.weight(1f).padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
            Button(onClick = onEdit, modifier = Modifier.padding(end = 8.dp), contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 4.dp)) { Text(editText) }
            Button(onClick = onDelete, contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 4.dp)) { Text(deleteText) }
        }
        // A 1dp full-width line in the theme's outline color separates each row from the next one.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.outline))
    }
}
