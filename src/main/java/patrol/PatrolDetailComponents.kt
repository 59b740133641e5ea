/*
 * Renders a read-only detail view of one table patrol record from a nullable response.
 * OpenTablePatrolDetailScreen lays out a Scaffold whose scrolling column stacks DetailFieldRow
 * label/value pairs, SectionLabel headings with ReadOnlyField boxes, and a wrapping grid of
 * attached files. A missing response or missing field shows as an empty string or an empty grid
 * instead of failing. A loading overlay shares the same Box and is drawn above the column.
 */
package patrol

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.badge.ContentLambda
import app.badge.ListItemMapper
import app.ui.components.ImagePickerGridContent
import androidx.compose.runtime.currentComposer
import app.theme.FieldDefaults
import app.ui.components.LoadingOverlay

import com.drataza.phone.network.resp.OpenTablePatrolResp

/**
 * Gives the label a fixed 80dp width and the value the remaining width via weight, so value text
 * lines up across rows and wraps rather than pushing the label aside.
 */
@Composable
fun DetailFieldRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.width(80.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * onFileClick receives the whole file list together with the tapped index. Its return value is
 * ignored here.
 */
@Composable
fun OpenTablePatrolDetailScreen(
    resp: OpenTablePatrolResp?,
    tag: String?,
    onBack: () -> Unit,
    onFileClick: (Any?, Any?) -> Any?
) {
    // Falls back to an empty list when either resp or its fileList is null, so the grid and its
    // size argument always have a value.
    val fileList = resp?.fileList ?: emptyList()
    Scaffold(
        topBar = { ContentLambda(onBack, 18).invoke(currentComposer, 0) },
        content = { values ->
            Box(
                modifier = Modifier.fillMaxSize().padding(values),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailFieldRow("桌位名称", resp?.tableName ?: "")
                    DetailFieldRow("巡检类型", resp?.patrolType ?: "")
                    SectionLabel("原因")
                    ReadOnlyField(resp?.reason ?: "")
                    SectionLabel("问题描述")
                    ReadOnlyField(resp?.problemsDescription ?: "")
                    SectionLabel("图片")
                    Spacer(modifier = Modifier.height(8.dp))
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The list size is passed as the item count. A tap forwards the same
                        // fileList plus the index, and the other callback does nothing.
                        ImagePickerGridContent(fileList, fileList.size, 80.dp, {}) { i -> onFileClick(fileList, i) }
                    }
                }
                // Placed after the Column in the same Box, so it is drawn on top of the scrolling
                // content.
                LoadingOverlay(tag)
            }
        }
    )
}

/**
 * Disabled and read-only so the text cannot be edited. The disabled text color is reset to
 * onSurface so the text is not shown dimmed.
 */
@Composable
fun ReadOnlyField(value: String) {
    OutlinedTextField(
        value = value,
        onValueChange = remember { ListItemMapper(19) } as (String) -> Unit,
        modifier = Modifier.fillMaxWidth().height(120.dp).padding(top = 8.dp),
        enabled = false,
        readOnly = true,
        textStyle = FieldDefaults.textStyle(),
        colors = OutlinedTextFieldDefaults.colors(disabledTextColor = MaterialTheme.colorScheme.onSurface)
    )
}

/**
 * Uses the same color and titleMedium style as the labels in DetailFieldRow, so headings and row
 * labels match.
 */
@Composable
fun SectionLabel(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium
    )
}
