/*
 * Shows a list of table operation logs with Compose. OperationListScreen builds a Scaffold. Its
 * top bar comes from ContentLambda. Its body goes to OperationListContentLambda along with the
 * items, the selected tab, the callbacks and a search-text state that is remembered across
 * recompositions. OperationLogRow draws one log as a card with three rows: the table name beside
 * an OperateTypeTag, the operator, and the operation time. The tag's colour is picked from
 * substrings of the operation type. The time is rewritten from the API format to the display
 * format through the two shared formatters; if that fails, the raw text is shown.
 */
package report.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda
import app.task.OperationListState
import com.drataza.phone.network.resp.TableOperateLogResp
import java.text.SimpleDateFormat
import java.util.Locale

/** 操作类型标签色 */
val timeoutColor = Color(0xFFFF0000)
/**
 * Used for types that contain "菜齐" or "收到起菜". pendingColor is the fallback for every other type,
 * including an empty one.
 */
val completedColor = Color(0xFF228B24)
val pendingColor = Color(0xFF306AFF)

/** 时间范围选项 */
val dateRangeOptions = listOf("今日", "昨日", "本周", "本月", "自定义")

/** 接口返回的操作时间格式 */
val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

/** 列表中显示的操作时间格式 */
val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

/**
 * 操作记录列表。
 *
 * @param items 列表数据
 * @param selectedTab 当前选中的 tab
 * @param title 页面标题
 * @param onBack 返回回调
 * @param onTabSelected tab 选中回调
 * @param onSearch 搜索回调（桌位名称）
 */
@Composable
fun OperationListScreen(
    items: List<TableOperateLogResp>,
    selectedTab: OperationListState,
    title: String?,
    onBack: () -> Unit,
    onTabSelected: (OperationListState) -> Unit ,
    onSearch: (String) -> Unit
) {
    // Scaffold content 为 (PaddingValues) -> Unit，用 remember 保存搜索框文字
    val searchText = remember { mutableStateOf("") }
    // The Scaffold's PaddingValues (it) is forwarded to invoke. The MutableState object itself is
    // passed down, not its current string, so the content can observe later edits.
    Scaffold(
        topBar = { ContentLambda(onBack, 25).invoke(currentComposer, 0) },
        content = {
            OperationListContentLambda(
                title = title,
                selectedTab = selectedTab,
                onTabSelected = onTabSelected,
                items = items,
                onSearch = onSearch,
                searchText = searchText
            ).invoke(it)
        }
    )
}

/** 操作类型标签（显示在列表条目右上角） */
@Composable
fun OperateTypeTag(operateType: String) {
    val type = operateType
    // The checks run in order, so a type containing both "超时" and "菜齐" gets timeoutColor. An empty
    // type matches neither substring check and falls to pendingColor.
    val bg = when {
        type.contains("超时") -> timeoutColor
        type.contains("菜齐") || type.contains("收到起菜") -> completedColor
        else -> pendingColor
    }
    val textColor = Color(0xFFFFFFFF)
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = bg
    ) {
        Text(
            text = operateType,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = textColor,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/** 单行日志卡片：第一行 桌台名 + 操作类型，第二行 操作人，第三行 操作时间 */
@Composable
fun OperationLogRow(log: TableOperateLogResp) {
    // A null operateType becomes an empty string. OperateTypeTag then draws an empty tag in
    // pendingColor rather than hiding it.
    val operateType = log.operateType ?: ""
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name all the width the tag does not use, which keeps the
                // tag at the right edge. maxLines = 1 stops long names from wrapping.
                Text(
                    text = log.guestTableName ?: "",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
                OperateTypeTag(operateType = operateType)
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "操作人：${log.operator ?: ""}",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(2.dp))
            // A null or blank time becomes an empty string. Otherwise the 'T' pattern separator is
            // swapped for a space. parse(String) only needs a leading match, so extra trailing
            // text such as fractional seconds is dropped from the output.
            val formattedTime = log.operateTime?.takeIf { it.isNotBlank() }?.let { raw ->
                try {
                    // The ?: raw keeps the original text if parse returns null.
                    isoDateFormat.parse(raw)?.let { dateTimeFormat.format(it) } ?: raw
                } catch (_: Exception) {
                    // Text that does not match the pattern makes parse throw. The row then shows
                    // the unparsed value instead of failing.
                    raw
                }
            } ?: ""
            Text(
                text = "操作时间：$formattedTime",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1
            )
        }
    }
}
