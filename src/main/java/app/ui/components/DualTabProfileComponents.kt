/*
 * Renders a tab strip over a table of text rows, with all state owned by the caller.
 * DualTabProfileScreen wraps DualTabProfileContent in a top bar with a back arrow. The content
 * picks a header and row list from selectedTab and lays LoadingOverlay over them. Taps reach the
 * caller only through onTabSelect and onItemClick, and the view changes only when the caller
 * passes a new selectedTab.
 */
@file:JvmName("DualTabProfileComponents")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.dialogs.ReportUtils

/**
 * Tab 0 pairs topItems with firstTabItems and is the only tab with tappable rows; every other
 * index uses bottomItems with secondTabItems.
 */
@Composable
fun DualTabProfileContent(
    tabs: List<String>,
    topItems: List<String>,
    bottomItems: List<String>,
    selectedTab: Int,
    firstTabItems: List<List<String>>,
    secondTabItems: List<List<String>>,
    title: String?,
    onItemClick: (List<String>) -> Unit,
    onTabSelect: (Int) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping a tab only calls onTabSelect with its index; the highlight moves once the
            // caller passes that index back as selectedTab.
            TabRow(selectedTabIndex = selectedTab,
                tabs = {
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = selectedTab == index,
                            onClick = { onTabSelect(index) },
                            text = { Text(text = tab) }
                        )
                    }
                }
            )

            // Any value other than 0 falls to the else branch, so 1, 2 or even -1 all show the
            // second data set.
            when (selectedTab) {
                0 -> {
                    TripleHeader(topItems)
                    // Each row hands its whole string list to onItemClick, so the caller gets
                    // every cell of the tapped row.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = {
                            items(firstTabItems) { item ->
                                TripleRow(item, isClickable = true, onClick = { onItemClick(item) })
                            }
                        }
                    )
                }
                else -> {
                    TripleHeader(bottomItems)
                    // These rows keep TripleRow's non-clickable default, so onItemClick never
                    // fires on this tab.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        content = {
                            items(secondTabItems) { item ->
                                TripleRow(item)
                            }
                        }
                    )
                }
            }
        }

        // Coming after the Column in the same Box, it is drawn on top of the tabs and list; title
        // may be null.
        LoadingOverlay(title)
    }
}

/**
 * The opt-in covers TopAppBar, which Material 3 marks as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DualTabProfileScreen(
    title: String,
    tabs: List<String>,
    topItems: List<String>,
    bottomItems: List<String>,
    selectedTab: Int,
    firstTabItems: List<List<String>>,
    secondTabItems: List<List<String>>,
    txtContent: String?,
    onItemClick: (List<String>) -> Unit,
    onTabSelect: (Int) -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // A null contentDescription leaves the back icon without an accessibility
                        // label.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // Arguments are positional, so txtContent fills the content's title parameter; the
                // Box applies the Scaffold padding so the tabs sit below the top bar.
                DualTabProfileContent(
                    tabs, topItems, bottomItems,
                    selectedTab,
                    firstTabItems, secondTabItems,
                    txtContent, onItemClick, onTabSelect
                )
            }
        }
    )
}

@Composable
fun TripleHeader(items: List<String>) {
    // A header is a non-clickable row in bold labelMedium text instead of bodySmall.
    TripleRow(items, bold = true)
}

/**
 * Draws one 48dp line of cells and then a 1dp outline-coloured divider; headers share the layout,
 * so their columns line up with the rows.
 */
@Composable
fun TripleRow(
    items: List<String>,
    bold: Boolean = false,
    isClickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clickable is added only when isClickable is true; otherwise the empty Modifier leaves
        // the row inert and onClick unused.
        Row(
            modifier = Modifier
                .fillMaxWidth().height(48.dp)
                .then(if (isClickable) Modifier.clickable(onClick = onClick) else Modifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each cell has weight 1f, so cells split the width equally: three strings get a third
            // each. Long text is cut to one line with an ellipsis. An empty list still draws a
            // blank row.
            items.forEach { item ->
                Text(
                    text = item,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = if (bold) FontWeight.Bold else null,
                    style = if (bold) MaterialTheme.typography.labelMedium
                            else MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = MaterialTheme.colorScheme.outline)
        )
    }
}
