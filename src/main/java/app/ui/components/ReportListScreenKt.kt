@file:JvmName("ReportListScreenKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ReportListScreen(
    content: String,
    headerItems: List<String>,
    footerItems: List<List<String>>,
    title: String,
    onClick: () -> Unit,
    onLaunch: () -> Unit
) {
    // Keyed on Unit, so onLaunch runs once when the screen enters composition, not on
    // recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onLaunch()
    }

    Scaffold(topBar = { ScreenContentLambda(content, onClick, 5).invoke(currentComposer, 0) }, content = { ReportListContent(it, title, headerItems, footerItems) })
}
@Composable
fun TripleRow(items: List<String>, bold: Boolean = false) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each label has weight 1f, so the labels share the row width equally. Three labels
            // get a third each, and an empty list leaves a blank 48dp row.
            items.forEach { label -> Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = if (bold) FontWeight.Bold else null,
                style = if (bold) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            ) }
        }
        // A 1dp divider is drawn under every row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outline)
        )

    }
}
