/*
 * Shows a list of meal entries with back navigation. HastenMealScreen calls onRefresh once on
 * entry, then draws a Scaffold with a back button, a LoadingOverlay driven by title, and a
 * LazyColumn of rows. Each HastenMealRow shows the table name, a dish count and the dish names,
 * then a divider. Taps go back to the caller through onItemClick with the tapped item.
 */
package app.hasten.ui

import app.ui.components.LoadingOverlay
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.HastenMealResp

/**
 * Keeps no state of its own: the caller owns list and title and must pass new values after
 * onRefresh for the screen to change.
 */
@Composable
fun HastenMealScreen(
    list: List<HastenMealResp>,
    title: String?,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (HastenMealResp) -> Unit
) {
    // Load the data once when the screen enters composition
    LaunchedEffect(Unit) { onRefresh() }

    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // title is the view model's loading message, shown over the list while it loads.
            LoadingOverlay(title)
            // No key is passed to items, so rows are matched by their position in the list.
            LazyColumn {
                items(list) { item ->
                    HastenMealRow(item) { onItemClick(item) }
                }
            }
        }
    }
}

/**
 * Emits the Column and the divider Box as siblings, so inside a LazyColumn item they stack
 * vertically as one entry.
 */
@Composable
fun HastenMealRow(
    resp: HastenMealResp,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole padded area responds to taps; padding(16.dp,
    // 12.dp) is 16 horizontal and 12 vertical.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp, 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the name all the width left over, which pushes the count to the
            // right edge; a null name shows as empty.
            Text(
                text = resp.tableName ?: "",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.titleLarge
            )
            // A null dish list counts as 0; three dishes render as "×3道".
            Text(
                text = "×${resp.dishNameList?.size ?: 0}道",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Puts each dish name on its own line; a null or empty list yields empty text.
        Text(
            text = resp.dishNameList?.joinToString(separator = "\n") { it } ?: "",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.titleMedium
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colorScheme.outline)
    )
}
