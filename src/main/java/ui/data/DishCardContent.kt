/*
 * Renders the dish list of an OverTimeDetailResp as a three-column table inside a padded column.
 * It shows a caption with the dish count, then either an empty hint or a header row, a divider and
 * one row per dish. Header and body rows use the same weights, 1.6, 0.5 and 1.2, so each label
 * sits over its values, and changing one weight means changing its pair. Only dishList is read
 * from the response.
 */
package ui.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.EmptyHint
import com.drataza.phone.network.resp.OverTimeDetailResp

@Composable
fun DishCardContent(resp: OverTimeDetailResp) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption shows the list size in brackets. Three dishes end it with "（3）", and an
        // empty list shows "（0）" above the hint.
        Text(
            "菜品明细（${resp.dishList.size}）",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(8.dp))
        // With zero dishes the hint takes the place of the whole table, so no header or divider is
        // drawn.
        if (resp.dishList.isEmpty()) {
            EmptyHint(
                "暂无菜品数据",
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                40.dp
            )
        } else {
            // 表头
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The weights add up to 3.3, so the name column gets about 48% of the row, the
                // amount about 15% and the time about 36%.
                Text("菜品", modifier = Modifier.weight(1.6f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                Text("数量", modifier = Modifier.weight(0.5f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
                Text("下单时间", modifier = Modifier.weight(1.2f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.End)
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant, modifier = Modifier.padding(vertical = 6.dp))

            // Rows appear in list order with no key. The time column keeps the last 8 characters
            // of orderTime, and a value shorter than 8 characters is shown whole.
            resp.dishList.forEach { dish ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1.6f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(dish.dishName, color = textColor, style = MaterialTheme.typography.bodyMedium)
                        // The second line appears only when dishSp is non-null and has a
                        // non-whitespace character. Null, "" or "  " leave the cell at one line.
                        dish.dishSp?.takeIf { it.isNotBlank() }?.let {
                            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    // An empty or whitespace-only amount shows a dash so the centred column is
                    // never blank.
                    Text(dish.amount.ifBlank { "—" }, modifier = Modifier.weight(0.5f), color = textColor, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                    // 下单时间只显示末 8 位（时间部分）
                    Text(dish.orderTime.takeLast(8), modifier = Modifier.weight(1.2f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.End)
                }
            }
        }
    }
}
