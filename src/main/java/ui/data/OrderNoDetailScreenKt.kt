/*
 * Renders order details grouped by tabName. The screen shows a scrollable tab row for switching
 * groups when there is more than one group, and it passes the selected group's orders to
 * OrderListContent. The smaller composables format pieces of an order: aligned label/value rows, a
 * two-column dish table, rounded tag chips and a surface card wrapped around OrderCardContent. The
 * selected tab is local remembered state that is clamped on every recomposition, because the
 * number of groups can change.
 */
package ui.data

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda
import app.ui.components.EmptyHint
import com.drataza.phone.network.resp.OrderNoDetailResp

/** 值文字颜色。 */
internal val valueColor = Color(0xFF222222)

/**
 * The label gets a fixed 64dp width so values line up in one column across stacked lines. Top
 * alignment keeps a wrapped multi-line value level with its label.
 */
@Composable
fun DetailLine(label: String, value: String) {
    Row(modifier = Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.Top) {
        Text(text = label, modifier = Modifier.width(64.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Text(text = value, color = valueColor, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The header count comes from the list size. An empty list shows EmptyHint and returns early, so
 * neither the column headers nor the divider are drawn.
 */
@Composable
fun DishList(dishes: List<OrderNoDetailResp.Dish>) {
    Text(text = "菜品明细（${dishes.size}）", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    Spacer(modifier = Modifier.height(4.dp))
    if (dishes.isEmpty()) { EmptyHint(text = "暂无菜品数据", modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), iconSize = 40.dp); return }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The header and every dish row use the same weights, 1.6 and 0.5, so the columns line up.
        // The name column takes 1.6 / 2.1, or about 76% of the row width.
        Text(text = "菜品", modifier = Modifier.weight(1.6f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Text(text = "数量", modifier = Modifier.weight(0.5f), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelMedium)
    }
    HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp), color = MaterialTheme.colorScheme.outlineVariant)
    dishes.forEach { dish ->
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1.6f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = dish.dishName, color = valueColor, style = MaterialTheme.typography.bodyMedium)
                // The spec line is only added when it has visible text, so rows without a spec
                // stay one line tall.
                if (dish.dishSp.isNotBlank()) Text(text = dish.dishSp, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
            // A zero or negative amount shows a dash instead of the number.
            Text(text = if (dish.amount > 0) dish.amount.toString() else "—", modifier = Modifier.weight(0.5f), color = valueColor, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
fun InfoChip(text: String) {
    // Clip comes before background so the fill is masked to the rounded corners. Padding comes
    // after background so the spacing falls inside the coloured area.
    Box(modifier = Modifier.clip(RoundedCornerShape(4.dp)).background(MaterialTheme.colorScheme.surfaceVariant).padding(horizontal = 8.dp, vertical = 2.dp), contentAlignment = Alignment.TopStart) {
        Text(text = text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
fun OrderCard(resp: OrderNoDetailResp) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // The Card's ColumnScope receiver is passed to the lambda returned by OrderCardContent,
        // which fills the card body.
        OrderCardContent(resp).invoke(this)
    }
}

@Composable
fun OrderNoDetailScreen(orders: List<OrderNoDetailResp>, title: String?, onBack: () -> Unit) {
    Scaffold(
        topBar = { ContentLambda(onBack, 5).invoke(currentComposer, 0) },
    ) { padding ->
        val groupNames = orders.distinctBy { it.tabName }.map { it.tabName }
        // The index is remembered without a key, so it survives recomposition but is not reset
        // when orders change.
        var subTabIndex by remember { mutableStateOf(0) }
        // Clamping keeps a stale index in range. For example, if index 3 was selected and a
        // refresh leaves two groups, coerceIn(0, 1) gives 1.
        val safeIndex = if (groupNames.isNotEmpty()) subTabIndex.coerceIn(0, groupNames.size - 1) else 0
        // groupNames is empty only when orders is empty. The guard avoids indexing groupNames[0]
        // in that case and passes the empty list through.
        val currentGroupOrder = if (groupNames.isNotEmpty()) {
            orders.filter { it.tabName == groupNames[safeIndex] }
        } else orders
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // With a single group, no tab row is drawn and all orders are listed directly.
            if (groupNames.size > 1) {
                // 组别多于1组时才显示二级 Tab
                ScrollableTabRow(
                    selectedTabIndex = safeIndex,
                    edgePadding = 0.dp,
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary,
                ) {
                    // groupNames keeps first-seen order from distinctBy, so tab positions follow
                    // the order of the data. A blank name gets a 1-based fallback label; for
                    // example, index 0 shows 第1组.
                    groupNames.forEachIndexed { index, name ->
                        Tab(
                            selected = safeIndex == index,
                            onClick = { subTabIndex = index },
                            text = {
                                Text(
                                    text = name.ifBlank { "第${index + 1}组" },
                                    style = MaterialTheme.typography.bodyMedium,
                                    maxLines = 1,
                                )
                            },
                        )
                    }
                }
            }
            // The Scaffold padding is already applied by the Column, so empty PaddingValues are
            // passed here. A null title becomes an empty tag.
            OrderListContent(orders = currentGroupOrder, tag = title.orEmpty()).invoke(PaddingValues())
        }
    }
}
