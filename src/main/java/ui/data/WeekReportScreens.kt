/*
 * Builds the weekly report UI. WeekHeaderCard draws a gradient title card with the date range and
 * two fixed notes: the report counts only records whose timeOut is non-empty, and it recognises
 * items by an orderTag containing 催. WeekReportScreen puts a Scaffold with a back-arrow top bar
 * around content it gets from WeekReportContent2, passing on the nullable resp and dateRange
 * unchanged. WeekReportSection shows weeklyAnalysisReport as plain padded text.
 */
package ui.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.WeekReportResp

/**
 * 周报 - 头部标题卡片
 */
@Composable
fun WeekHeaderCard(title: String, dateRange: String) {
    // The theme's primary colour is read once and reused for the title, both dots and both note
    // lines, so a theme change recolours them together.
    val neon = MaterialTheme.colorScheme.primary
    // The card's container is transparent so the Box gradient inside is the visible background.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    ) {
        // The gradient colours are fixed values rather than theme colours, so they stay the same
        // in any colour scheme.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(Brush.horizontalGradient(colors = listOf(Color(0xFFF2FDFA), Color(0xFFE6F6F2))))
                .padding(16.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                Text(title, color = neon, style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(4.dp))
                // dateRange is inserted as given, and an empty string leaves only the label.
                Text("日期区间：${dateRange}", color = Color(0xFF7A7A7A), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // RoundedCornerShape(50) is a percentage, so 50% corners on a 7dp square make
                    // a round dot.
                    Box(Modifier.size(7.dp).clip(RoundedCornerShape(50)).background(neon))
                    Spacer(Modifier.width(6.dp))
                    Text("报表口径：仅统计「timeOut 非空」的记录", color = neon, style = MaterialTheme.typography.titleMedium)
                }
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(7.dp).clip(RoundedCornerShape(50)).background(neon))
                    Spacer(Modifier.width(6.dp))
                    Text("识别规则：orderTag 含「催」", color = neon, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

/**
 * The opt-in is needed because Material3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeekReportScreen(resp: WeekReportResp?, dateRange: String?, onBack: () -> Unit) {
    // The content lambda calls WeekReportContent2 on each composition and invokes its result with
    // pad, the Scaffold's inner padding that keeps content clear of the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("周报") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // With a null contentDescription, accessibility services get no label for
                        // the back button, which still calls onBack when tapped.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = { pad -> WeekReportContent2(resp, dateRange).invoke(pad) }
    )
}

/** The week's analysis as the server returns it, as plain text (no Markdown renderer is served). */
@Composable
fun WeekReportSection(report: WeekReportResp) = Text(report.weeklyAnalysisReport, Modifier.padding(16.dp))
