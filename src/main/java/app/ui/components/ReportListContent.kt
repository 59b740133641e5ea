package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.dialogs.ReportUtils

/**
 * 列表内容
 */
@Composable
fun ReportListContent(padding: PaddingValues, title: String, header: List<String>, source: List<List<String>>) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row sits outside the LazyColumn, so it stays fixed while rows scroll.
            TripleRow(header, true)
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each row is one list of cell strings; an empty source shows only the header.
                items(source) { row -> TripleRow(row, false) }
            }
        }
        // ReportUtils comes last in the Box, so it is drawn above the list.
        LoadingOverlay(title)
    }
}
