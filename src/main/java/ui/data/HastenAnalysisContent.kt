package ui.data

import androidx.compose.foundation.clickable
import com.drataza.phone.ui.data.OverTimeDetailActivity
import com.drataza.phone.ui.data.HastenRecordListActivity
import com.drataza.phone.network.resp.OverTimeRangeResp
import com.drataza.phone.network.resp.OverTimeOverviewResp
import com.drataza.phone.network.resp.HastenTopDish
import com.drataza.phone.network.resp.HastenOverviewResp
import app.ui.components.SegmentedFilterBar
import app.ui.components.LoadingOverlay
import androidx.compose.material3.Card
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One small figure of an analysis overview: the value (with its unit) above its title. With
 * onClick the figure opens its detail.
 */
@Composable
fun MiniStat(
    title: String,
    value: String,
    unit: String = "",
    modifier: Modifier = Modifier,
    valueColor: Color = textColor,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = (if (onClick != null) modifier.clickable(onClick = onClick) else modifier).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(value, color = valueColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (unit.isNotEmpty()) Text(unit, color = textColor, fontSize = 11.sp)
        }
        Text(title, color = textColor, fontSize = 12.sp)
    }
}

/** A duration with its label; an intervened duration (differing from the plain one) is in red. */
@Composable
fun DurationBlock(
    label: String,
    value: String,
    isIntervene: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = if (isIntervene) errorColor else textColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(label, color = textColor, fontSize = 12.sp)
    }
}

/** The period chips of the analysis pages; the fourth picks a custom range. */
private val analysisPeriods = listOf("今日", "昨日", "本周", "自定义")

/**
 * The 催菜菜品分析 page: period chips, the range, the hasten overview (its table count opens the
 * hasten records of the range) and the most hastened dishes.
 */
@Composable
fun HastenAnalysisContent(
    selectedTab: Int,
    startDate: String,
    endDate: String,
    overview: HastenOverviewResp?,
    records: List<HastenTopDish>,
    message: String?,
    onTabSelected: (Int) -> Unit,
    rangeLabel: () -> String,
) {
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
            SegmentedFilterBar(analysisPeriods, selectedTab, onTabSelected, Modifier.padding(vertical = 6.dp))
            Text(rangeLabel(), color = textColor, fontSize = 12.sp, modifier = Modifier.padding(4.dp))
            overview?.let {
                Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    HastenOverviewCardContent(it) { HastenRecordListActivity.openRecord(startDate, endDate) }
                }
            }
            if (records.isNotEmpty()) {
                Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Top3DishCard(analysisPeriods.getOrElse(selectedTab) { "" }, records)
                }
            }
        }
        LoadingOverlay(message)
    }
}

/**
 * The 超时桌位分析 page: period chips, the range, the timeout overview and one card per timed-out
 * order (its table list normalised by tableNames); a card opens the order's timeout detail.
 */
@Composable
fun OverTimeTableContent(
    selectedTab: Int,
    startDate: String,
    endDate: String,
    overview: OverTimeOverviewResp?,
    records: List<OverTimeRangeResp>,
    message: String?,
    onTabSelected: (Int) -> Unit,
    tableNames: (String) -> String,
) {
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
            item {
                SegmentedFilterBar(analysisPeriods, selectedTab, onTabSelected, Modifier.padding(vertical = 6.dp))
                Text("$startDate 至 $endDate", color = textColor, fontSize = 12.sp, modifier = Modifier.padding(4.dp))
                overview?.let {
                    OverTimeOverviewContent(it)
                    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { OverTimeOverviewCardContent(it) }
                }
            }
            items(records) { record ->
                Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { OverTimeDetailActivity.start(record.id) }) {
                    // The table list is shown normalised, e.g. "1号, 2号" as "1#,2#".
                    with(OverTimeRecordCardContent(record.copy(guestTableName = tableNames(record.guestTableName)))) { Content() }
                }
            }
        }
        LoadingOverlay(message)
    }
}
