/*
 * Lays out the form for adding a lost item in a vertically scrolling column: two labeled text
 * fields, a fixed-height remark field and a photo section, with a loading overlay on top. Text
 * lives in the MutableState objects passed in, so edits write straight into them and the caller
 * reads the same values when submitting. Taps on images and on the add tile go unchanged to the
 * caller's callbacks.
 */
package lostitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.FieldDefaults
import app.ui.components.LoadingOverlay

@Composable
fun LostItemAddContent(
    paddingValues: PaddingValues,
    errorMessage: String?,
    itemNameState: MutableState<String>,
    finderNameState: MutableState<String>,
    remarkState: MutableState<String>,
    imagePaths: List<String>,
    onAddImageClick: (List<String>) -> Unit,
    onImageClick: (List<String>, Int) -> Unit
) {
    // The Box lets LoadingOverlay, placed after the Column, draw over the scrolling form, and
    // paddingValues keeps both inside the insets the caller passes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll comes before padding, so the 16dp padding scrolls with the content
        // instead of staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LabeledField(
                label = "物品名称",
                value = itemNameState.value,
                hint = "请输入物品名称",
                onValueChange = remember { { value: String -> itemNameState.value = value } }
            )

            LabeledField(
                label = "拾获人",
                value = finderNameState.value,
                hint = "请输入拾获人",
                onValueChange = remember { { value: String -> finderNameState.value = value } }
            )

            Text(
                "备注",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            OutlinedTextField(
                value = remarkState.value,
                onValueChange = remember { { value: String -> remarkState.value = value } },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                textStyle = FieldDefaults.textStyle(),
                placeholder = { Text("请输入备注") }
            )

            Spacer(Modifier.height(16.dp))
            Text(
                "上传图片",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))

            // FlowRow wraps the 80dp tiles onto new lines with 8dp gaps both ways;
            // LostItemPhotoGrid extends FlowRowScope, so it can only be called inside this block.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                LostItemPhotoGrid(imagePaths, onAddImageClick, onImageClick)
            }
        }

        LoadingOverlay(errorMessage)
    }
}
