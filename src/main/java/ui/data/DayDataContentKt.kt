/*
 * Renders one day's report as a scrolling card of metric rows with a loading overlay drawn on top,
 * and formats ratios as percentage strings. DayDataContent puts DayMetricCard in a vertically
 * scrolling Column and then LoadingOverlay in the same Box, so the overlay covers the card.
 * MetricRow splits each row into weighted label and value areas plus a fixed 80 dp action slot.
 * One onClick drives both the value's link styling in NumberText and the detail text. primaryColor
 * and textColor style the links and plain text.
 */
package ui.data

import app.ui.components.LoadingOverlay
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.dialogs.ReportUtils

import com.drataza.phone.network.resp.ReportOverviewResp

import java.util.Locale

const val zero = 0

val primaryColor = Color(0xFF306AFF)

val textColor = Color(0xFF222222)

val errorColor = Color(0xFFE53935)

val warningColor = Color(0xFFFF9800)

val successColor = Color(0xFF16A34A)

@Composable
fun ColorDot(color: Color) {
    // Padding comes before clipping, so the 8 dp circle sits 4 dp to the right of whatever
    // precedes it, such as a row label.
    Box(
        modifier = Modifier
            .padding(start = 4.dp)
            .size(8.dp)
            .clip(CircleShape)
            .background(color)
    )
}

@Composable
fun DayDataContent(
    date: String,
    report: ReportOverviewResp,
    label: String,
) {
    // Children of a Box are drawn in order, so LoadingOverlay, declared after the Column, is drawn
    // over the scrolling content; it is always composed, with label passed straight through.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DayMetricCard(report, date)
        }
        LoadingOverlay(label)
    }
}

@Composable
fun DayMetricCard(report: ReportOverviewResp, date: String) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        DayMetricRows(report, date)
    }
}

@Composable
fun MetricRow(label: String, value: String, color: Color? = null, onClick: (() -> Unit)? = null) {
    // Label and value split the width left after the fixed 80 dp slot in a 1.2 to 1.0 ratio; e.g.
    // with 300 dp remaining the label gets about 164 dp and the value about 136 dp.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier.weight(1.2f),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = label,
                    color = textColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The dot appears only when a color is given, right after the label text.
                if (color != null) {
                    ColorDot(color)
                }
            }
        }
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.TopStart
        ) {
            NumberText(value, onClick)
        }
        // The slot keeps its 80 by 28 dp size even when onClick is null, so values line up across
        // rows with and without a detail link.
        Box(
            modifier = Modifier
                .width(80.dp)
                .height(28.dp),
            contentAlignment = Alignment.Center
        ) {
            if (onClick != null) {
                // Clipping before clickable keeps the press ripple inside the rounded corners;
                // this text and the value from NumberText call the same onClick.
                Text(
                    text = "查看详情",
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = onClick)
                        .padding(horizontal = 6.dp),
                    color = primaryColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

@Composable
fun NumberText(text: String, onClick: (() -> Unit)? = null) {
    // A non-null onClick turns the value into a clickable bold link in primaryColor; otherwise it
    // is plain bold text in textColor.
    if (onClick != null) {
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = 2.dp)
                .clickable(onClick = onClick),
            color = primaryColor,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
    } else {
        Text(
            text = text,
            color = textColor,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * 计算百分比
 * @param numerator 分子
 * @param denominator 分母
 * @return 百分比字符串，保留一位小数，小数为 0 时去掉；无法计算时为 "0%"
 */
fun calculatePercentage(numerator: String, denominator: String): String {
    // Text that does not parse as a Double yields "0%" instead of throwing.
    val numeratorValue = numerator.toDoubleOrNull() ?: return "0%"
    val denominatorValue = denominator.toDoubleOrNull() ?: return "0%"
    
    // A zero denominator returns "0%" before the division, which would otherwise give Infinity or
    // NaN.
    if (denominatorValue == 0.0) return "0%"
    
    val percentage = (numeratorValue / denominatorValue) * 100
    // 使用 String.format 确保保留一位小数
    val result = String.format(Locale.US, "%.1f", percentage)
    
    // 如果结果以 .0 结尾，去掉 .0
    return if (result.endsWith(".0")) {
        // E.g. 1 / 2 gives "50.0", which becomes "50%", while "33.3" keeps its decimal and becomes
        // "33.3%".
        result.dropLast(2) + "%"
    } else {
        result + "%"
    }
}
