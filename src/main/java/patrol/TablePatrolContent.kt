/*
 * Lays out a scrollable patrol form for one table: a table number field, a tappable dish row, a
 * reason text box and a photo picker, with a loading overlay stacked over it. All state is hoisted
 * to the caller. Each value shown comes from a constructor parameter, and each edit or tap is only
 * forwarded through the matching callback. The caller must therefore supply a new instance with
 * updated values before any change shows on screen. Nothing here checks or stores input.
 */
package patrol

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingOverlay
import app.ui.components.ImagePickerGridContent
import androidx.compose.foundation.layout.FlowRow
import lostitem.LabeledField
import app.theme.FieldDefaults
import kotlin.text.isBlank

/**
 * Holds only read-only parameters, so every recomposition renders exactly the values it was built
 * with.
 */
class TablePatrolContent(
    private val patrolTitle: String,
    private val tableNumber: String,
    private val onTableNumberChange: (String) -> Unit,
    private val onDishClick: () -> Unit,
    private val remarkText: String,
    private val onRemarkChange: (String) -> Unit,
    private val photoUris: List<String>,
    private val onAddPhotoClick: () -> Unit,
    private val onPhotoRemove: (Int) -> Unit,
    private val dishName: String
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // paddingValues is applied before any content, so the whole form, overlay included, sits
        // inside the insets the caller passes in.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // verticalScroll comes before padding, so the 16dp padding scrolls with the fields
            // instead of staying fixed. rememberScrollState keeps the scroll position across
            // recompositions.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 桌号
                LabeledField("桌号", tableNumber, { newValue ->
                    onTableNumberChange(newValue)
                }, "请输入桌号")

                // 菜品：点击触发 onDishClick
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onDishClick() }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The fixed 80dp width lines this label up with the other field labels.
                    Text(
                        "菜品",
                        modifier = Modifier.width(80.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // 显示菜品名称或占位符
                    val displayText = if (dishName.isBlank()) "请选择菜品" else dishName
                    // isBlank also treats whitespace, such as "  ", as empty, so a whitespace-only
                    // dishName shows the "请选择菜品" placeholder in the outline color rather than an
                    // invisible name.
                    val textColor = if (dishName.isBlank())
                        MaterialTheme.colorScheme.outline
                    else MaterialTheme.colorScheme.onSurface

                    // weight(1f) gives the name all the row width left after the 80dp label, so a
                    // long name takes up only the remaining space.
                    Text(
                        text = displayText,
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodyLarge
                    )

                }

                // 原因
                Text(
                    "原因",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                // The fixed 120dp height keeps the reason box the same size no matter how much
                // text is typed.
                OutlinedTextField(
                    value = remarkText,
                    onValueChange = onRemarkChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    textStyle = FieldDefaults.textStyle(),
                    placeholder = { Text("请输入问题描述") }
                )

                // Separates the reason box from the photo section heading.
                Spacer(modifier = Modifier.height(16.dp))

                // 上传图片
                Text(
                    "上传图片",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                // Adds a small gap between the photo heading and the picker grid.
                Spacer(modifier = Modifier.height(8.dp))
                // FlowRow wraps picker items onto new lines with 8dp gaps in both directions.
                // photoUris, onAddPhotoClick and onPhotoRemove are passed through unchanged, so
                // the Int given to onPhotoRemove comes from the picker.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) { ImagePickerGridContent(photoUris, 9, 80.dp, onAddPhotoClick, onPhotoRemove) }
            }
            // It is placed after the Column inside the same Box, so it is drawn above the form; it
            // receives patrolTitle.
            LoadingOverlay(patrolTitle)
        }
    }
}
