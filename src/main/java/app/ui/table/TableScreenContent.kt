/*
 * Renders a table screen from outer padding. A fixed header row sits above a lazy list whose
 * content comes from DeviceListRenderer, built from the rows, the row builder and the shared
 * Boolean state. A loading overlay labelled with the title is stacked over both.
 */
package app.ui.table

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.badge.DeviceListRenderer
import app.ui.components.LoadingOverlay

class TableScreenContent(
    private val state: MutableState<Boolean>,
    private val title: String,
    private val rows: List<String?>,
    private val rowBuilder: (String?) -> Unit
) {
    /**
     * As an operator invoke, an instance can be called like a composable lambda that takes the
     * padding.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header labels are fixed here and do not come from rows, and the fourth cell
                // is empty.
                RowLine(listOf("类型", "桌位", "分区", ""), true)
                // The list content is rebuilt only when the rows or the row builder change
                val content = remember(rows, rowBuilder) { DeviceListRenderer(rows, rowBuilder, state, 2) }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = content
                )
            }
            // It is declared after the Column inside the Box, so it is drawn on top of the header
            // and the list.
            LoadingOverlay(title)
        }
    }
}
