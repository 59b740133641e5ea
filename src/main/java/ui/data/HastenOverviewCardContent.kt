/*
 * Lays out a hasten overview as one row of three equally weighted mini stats for tables, dish
 * count and average serve time. Only the table stat is given primaryColor and the
 * onClickHastenTables callback. The average time is formatted from a nullable number before
 * display.
 */
package ui.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.HastenOverviewResp

/** 催菜概览卡片内容 */
@Composable
internal fun ColumnScope.HastenOverviewCardContent(
    overview: HastenOverviewResp,
    onClickHastenTables: () -> Unit
) { // 三格小统计区：催菜桌位、催菜个数、平均上齐
    Row (
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each stat takes Modifier.weight(1f), so the row's width is split into equal thirds.
        MiniStat("催菜桌位", overview.totalTables.toString(), "桌", Modifier.weight(1f), primaryColor, onClickHastenTables)
        MiniStat("催菜个数", overview.totalDishCount.toString(), "个", Modifier.weight(1f))
        // Whole values drop the decimal part, so 12.0 shows as 12 while 12.5 stays 12.5; a null
        // average shows a dash.
        val serveStr = overview.avgServeMinutes?.let { v ->
            if (v % 1.0 == 0.0) {
                v.toInt().toString()
            } else {
                v.toString()
            }
        } ?: "—"
        MiniStat("平均上齐", serveStr, "分钟", Modifier.weight(1f))
    }
}
