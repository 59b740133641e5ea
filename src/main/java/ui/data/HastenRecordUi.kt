/*
 * Renders hasten records as Material 3 cards inside a Scaffold. HastenRecordListScreen shows a
 * title line and a LazyColumn, turns each record into a HastenRecordCard, and maps a card tap to
 * the record's orderNo. Each card decides whether a record is finished only by whether endTime is
 * null. That one flag drives both the status text and the TimeBlock highlight on the end time. The
 * colour constants at the end are shared by the card and TimeBlock.
 */
package ui.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.badge.ContentLambda
import com.drataza.phone.network.resp.HastenRecordResp

@Composable
fun HastenRecordCard(resp: HastenRecordResp, onClick: (HastenRecordResp) -> Unit) {
    // A null endTime is the only sign of an unfinished record; startTime is shown as given and
    // never checked.
    val hasFinishedTime = resp.endTime != null
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // The click modifier comes before padding, so the whole padded card area responds to taps,
        // not only the text.
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { onClick.invoke(resp) }
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A blank table name renders as an empty line, and long names are cut to two lines
            // with an ellipsis.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = resp.tableName,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = TextGray,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // Finished records get the theme's muted colour, and unfinished ones use RedAccent so
            // they stand out.
            Text(
                text = if (hasFinishedTime) "已完成" else "进行中",
                color = if (hasFinishedTime) MaterialTheme.colorScheme.onSurfaceVariant else RedAccent,
                fontSize = 12.sp
            )

            // Both TimeBlocks take weight 1f, so they split the row width equally after the 16dp
            // gap.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                TimeBlock(
                    label = "开始时间",
                    value = resp.startTime,
                    highlighted = false,
                    modifier = Modifier.weight(1f)
                )
                // With no endTime, the end slot repeats the unfinished status text and is
                // highlighted, so the status line and the time block always agree.
                TimeBlock(
                    label = "结束时间",
                    value = resp.endTime ?: "进行中",
                    highlighted = !hasFinishedTime,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
fun HastenRecordListScreen(
    records: List<HastenRecordResp>,
    title: String?,
    onItemClick: (String) -> Unit,
    onBack: () -> Unit
) {
    // The top bar is handed to ContentLambda along with onBack, and the screen itself does nothing
    // else with onBack.
    Scaffold(
        topBar = {
            ContentLambda(onBack, 4).invoke(currentComposer, 0)
        }
    ) { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // A null title becomes an empty text line that still takes its padding.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                text = title.orEmpty(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp
            )

            LazyColumn(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(records.size) { index ->
                    HastenRecordCard(
                        resp = records[index],
                        // A tap opens the record's order by its number; a record without one opens nothing.
                        onClick = { it.orderNo?.let(onItemClick) }
                    )
                }
                // Together with the 8dp item spacing, this trailing spacer leaves 8 + 16 = 24dp
                // below the last card.
                item {
                    Spacer(Modifier.padding(bottom = 16.dp))
                }
            }
        }
    }
}

/**
 * Stacks a small label over a bold value, and highlighted switches the value colour from TextGray
 * to RedAccent. The caller's modifier goes on the outer Column, so a weight given in a Row applies
 * to the whole block.
 */
@Composable
fun TimeBlock(
    label: String,
    value: String,
    highlighted: Boolean = false,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        // The explicit 16.sp and Bold override the matching fields of bodyLarge, while its other
        // style settings still apply.
        Text(
            text = value,
            color = if (highlighted) RedAccent else TextGray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * TextGray colours the card title and every time value that is not highlighted.
 */
val TextGray = Color(0xFF222222)
val BlueAccent = Color(0xFF306AFF)
val GreenAccent = Color(0xFF16A34A)
val RedAccent = Color(0xFFEA8C00)

val ZeroValue = 0
