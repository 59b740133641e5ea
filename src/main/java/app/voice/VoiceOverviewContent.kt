/*
 * Renders a voice-of-customer overview dashboard in Jetpack Compose from response objects that the
 * caller has already loaded. It shows a time-range chip row, a total-sessions card with a parsed
 * AI summary, three sentiment KPI cards, three rank preview cards and three detail entry cards.
 * VoiceOverviewContent is the entry point and stacks these sections top to bottom; the helpers
 * only draw, and their only state is remembered click lambdas and the parsed summary. Each card
 * and the detail button navigate using the firstDate and lastDate passed in, so every report opens
 * for the range on screen. Null overview fields show as "--" instead of hiding a card.
 */
package app.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.task.DataTabNavigator
import app.task.ReportNavigationAction2
import com.bumptech.glide.toCategoryRankItems
import com.bumptech.glide.toRankItems
import com.drataza.phone.network.resp.VoiceCategoryRankResp
import com.drataza.phone.network.resp.VoiceDishRankItem
import com.drataza.phone.network.resp.VoiceOverviewResp
import java.util.Calendar

/**
 * Shared accent colors: colorPrimary styles DetailButton, while the negative, positive and neutral
 * colors tint the matching KPI values, dots and detail cards, so each sentiment keeps one color
 * across the screen.
 */
val colorPrimary = Color(0xFF306AFF)
val colorPositive = Color(0xFF16A34A)
val colorNegative = Color(0xFFE53935)
val colorNeutral = Color(0xFF6B7280)
/**
 * Pins the JVM getter name of this top-level property to getIconSize for callers from Java.
 */
@get:JvmName("getIconSize")
val iconSize = 36.dp

@Composable
internal fun AiAnalysisContent(text: String) {
    // remember(text) keeps the parse until the summary string changes. Each trimmed line starting
    // with '#' opens a new bucket, titled with the leading '#' characters and spaces removed;
    // blank lines are dropped, and any other line joins the latest bucket. Example: "intro\n##
    // Dishes\nsalty" yields an untitled bucket holding "intro", then a bucket titled "Dishes"
    // holding "salty".
    val sections: List<TextBucket> = remember(text) {
        buildList {
            text.lines().forEach { rawLine ->
                val line = rawLine.trim()
                if (line.isEmpty()) {
                    return@forEach
                }
                if (line.startsWith("#")) {
                    add(TextBucket(line.trimStart('#').trim()))
                } else {
                    // Adding to the bucket's items yields a Boolean rather than null, so the elvis
                    // branch runs only when no bucket exists yet; text before the first heading
                    // therefore lands in an untitled bucket.
                    lastOrNull()?.items?.add(line)
                        ?: add(TextBucket(null).apply { items.add(line) })
                }
            }
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        sections.forEach { section ->
            AiSectionContent(section)
        }
    }
}

/**
 * Draws one bucket: the title in bold only when it is non-blank, so a bare "#" line gives a bucket
 * of plain items, then each item as body text.
 */
@Composable
private fun AiSectionContent(bucket: TextBucket) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        bucket.title?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        bucket.items.forEach { item ->
            Text(
                text = item.toString(),
                fontSize = 11.sp,
                lineHeight = 17.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Header card showing the total session count, or "--" when the response or its count is null. A
 * detail button opens the session list for the same date range, and the parsed AI summary sits in
 * a SelectionContainer so users can select and copy it.
 */
@Composable
internal fun TotalSessionsCard(
    totalSessions: VoiceOverviewResp?, aiSummary: String, firstDate: String, lastDate: String, modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "总会话数：",
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Fixed 8dp gap between the label and the count.
                Box(modifier = Modifier.size(8.dp))
                Text(
                    totalSessions?.totalSessions?.toString() ?: "--",
                    fontSize = 22.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // The weighted Spacer takes the leftover width and pushes DetailButton to the end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                DetailButton {
                    DataTabNavigator.openSessionList(firstDate, lastDate, null)
                }
            }
            SelectionContainer {
                AiAnalysisContent(aiSummary)
            }
        }
    }
}

/**
 * Three equal-width cards for the negative, positive and neutral counts. Each click lambda is
 * remembered against the two dates, so it is rebuilt only when the range changes. The trailing
 * Unit makes the lambda's type () -> Unit whatever invoke returns.
 */
@Composable
private fun SentimentKpiRow(overview: VoiceOverviewResp?, firstDate: String, lastDate: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val negative = overview?.negativeCount?.toString() ?: "--"
        val negativeHint = ratioLabel(overview?.negativeRate, overview?.negativeCount, overview?.totalSessions)
        val negativeOnClick = remember(firstDate, lastDate) {
            { ReportNavigationAction2(firstDate, lastDate, 7).invoke(); Unit }
        }
        SentimentKpiCard(
            color = colorNegative,
            modifier = Modifier.weight(1f),
            title = "差评数",
            value = negative,
            hint = negativeHint,
            onClick = negativeOnClick
        )

        val positive = overview?.positiveCount?.toString() ?: "--"
        val positiveHint =
            ratioLabel(overview?.positiveRate, overview?.positiveCount, overview?.totalSessions)
        val positiveOnClick = remember(firstDate, lastDate) {
            { ReportNavigationAction2(firstDate, lastDate, 8).invoke(); Unit }
        }
        SentimentKpiCard(
            color = colorPositive,
            modifier = Modifier.weight(1f),
            title = "好评数",
            value = positive,
            hint = positiveHint,
            onClick = positiveOnClick
        )

        val neutral = overview?.neutralCount?.toString() ?: "--"
        // No server rate is passed for neutral, so its hint is always computed from neutralCount
        // and totalSessions.
        val neutralHint = ratioLabel(null, overview?.neutralCount, overview?.totalSessions)
        val neutralOnClick = remember(firstDate, lastDate) {
            { ReportNavigationAction2(firstDate, lastDate, 9).invoke(); Unit }
        }
        SentimentKpiCard(
            color = colorNeutral,
            modifier = Modifier.weight(1f),
            title = "中评数",
            value = neutral,
            hint = neutralHint,
            onClick = neutralOnClick
        )
    }
}

@Composable
private fun TimeRangeSelector(
    selected: TimeRange, onSelect: (TimeRange) -> Unit, modifier: Modifier = Modifier
) {
    // The fourth chip is labelled with last month's name in Chinese numerals, recomputed on each
    // composition. Rolling the Calendar back one month turns January into 12, and the zero-based
    // MONTH plus one gives 1 to 12.
    val now = Calendar.getInstance()
    now.add(Calendar.MONTH, -1)
    val lastMonth = now.get(Calendar.MONTH) + 1
    val digits = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九")
    val lastMonthText = when {
        lastMonth in 1..9 -> digits[lastMonth - 1]
        // For months 10 to 12 the index lastMonth - 11 is -1, 0 or 1, so getOrNull gives nothing,
        // "一" or "二": 10 becomes "十", 11 becomes "十一" and 12 becomes "十二".
        lastMonth in 10..12 -> "十" + digits.getOrNull(lastMonth - 11).orEmpty()
        else -> lastMonth.toString()
    } + "月"
    val options = listOf(
        "今日" to TimeRange.DAY,
        "昨日" to TimeRange.YESTERDAY,
        "上周" to TimeRange.WEEK,
        lastMonthText to TimeRange.MONTH,
        "自定义" to TimeRange.CUSTOM
    )
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A chip counts as selected when its TimeRange equals selected, and its label then
            // uses onPrimary to contrast with the primary container color. Tapping only reports
            // the value; the caller owns the selection.
            options.forEach { (label, value) ->
                FilterChip(
                    selected = selected == value,
                    onClick = { onSelect(value) },
                    label = {
                        Text(
                            label,
                            color = if (selected == value) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface.copy(
                                alpha = 0.7f
                            )
                        )
                    },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = MaterialTheme.colorScheme.primary,
                    )

                )
            }
        }
    }
}

/**
 * The caller supplies all data, the current range and the selection, so this composable holds no
 * state of its own. A null aiSummary becomes an empty string, which parses to no sections.
 */
@Composable
fun VoiceOverviewContent(
    totalSessionsVoice: VoiceOverviewResp?,
    problemVoiceRanks: List<VoiceDishRankItem>,
    negativeVoiceRanks: List<VoiceCategoryRankResp>,
    positiveVoiceRanks: List<VoiceCategoryRankResp>,
    detailStats: VoiceDetailStats,
    aiSummary: String?,
    firstDate: String,
    lastDate: String,
    selectedTimeRange: TimeRange,
    onTimeRangeSelect: (TimeRange) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        TimeRangeSelector(selectedTimeRange, onTimeRangeSelect)
        TotalSessionsCard(totalSessionsVoice, aiSummary.orEmpty(), firstDate, lastDate)
        SentimentKpiRow(totalSessionsVoice, firstDate, lastDate)

        //（差评排行榜、问题菜品排行榜、好评排行榜）
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The rank cards use report codes 1 to 3, the detail cards 4 to 6 and the KPI cards 7
            // to 9, so each card opens a distinct report for the same dates.
            val negativeOnClick = remember(firstDate, lastDate) {
                { ReportNavigationAction2(firstDate, lastDate, 1).invoke(); Unit }
            }
            // This row has IntrinsicSize.Min height and each RankPreviewCard fills the maximum
            // height, so the three cards stretch to one shared height instead of each wrapping its
            // own list.
            RankPreviewCard(
                title = "差评排行榜",
                items = toCategoryRankItems("negative", "次", negativeVoiceRanks),
                onClick = negativeOnClick,
                modifier = Modifier.weight(1f),
            )

            val problemOnClick = remember(firstDate, lastDate) {
                { ReportNavigationAction2(firstDate, lastDate, 2).invoke(); Unit }
            }
            RankPreviewCard(
                title = "问题菜品排行榜",
                items = problemVoiceRanks.toRankItems(),
                onClick = problemOnClick,
                modifier = Modifier.weight(1f),
            )

            val positiveOnClick = remember(firstDate, lastDate) {
                { ReportNavigationAction2(firstDate, lastDate, 3).invoke(); Unit }
            }
            RankPreviewCard(
                title = "好评排行榜",
                items = toCategoryRankItems("positive", "条", positiveVoiceRanks),
                onClick = positiveOnClick,
                modifier = Modifier.weight(1f),
            )
        }

        //（差评明细、好评明细、中性明细）
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The subtitle joins the category count and total count from detailStats; for example,
            // 4 categories and 27 hits give "共4类，27次".
            val negativeDetailSubtitle = "共${detailStats.negativeCategories}类，${detailStats.negativeTotal}次"
            val negativeDetailOnClick = remember(firstDate, lastDate) {
                { ReportNavigationAction2(firstDate, lastDate, 4).invoke(); Unit }
            }
            DetailEntryCard(
                title = "差评明细",
                subtitle = negativeDetailSubtitle,
                accentColor = colorNegative,
                modifier = Modifier.weight(1f),
                onClick = negativeDetailOnClick
            )

            val positiveDetailSubtitle = "共${detailStats.positiveCategories}类，${detailStats.positiveTotal}次"
            val positiveDetailOnClick = remember(firstDate, lastDate) {
                { ReportNavigationAction2(firstDate, lastDate, 5).invoke(); Unit }
            }
            DetailEntryCard(
                title = "好评明细",
                subtitle = positiveDetailSubtitle,
                modifier = Modifier.weight(1f),
                accentColor = colorPositive,
                onClick = positiveDetailOnClick,
            )

            // This neutral card shows no category count, only neutralCount from the overview, and
            // it shows "--" while that count is null.
            val neutralDetailSubtitle = "共${totalSessionsVoice?.neutralCount ?: "--"}次"
            val neutralDetailOnClick = remember(firstDate, lastDate) {
                { ReportNavigationAction2(firstDate, lastDate, 6).invoke(); Unit }
            }
            DetailEntryCard(
                title = "中性明细",
                subtitle = neutralDetailSubtitle,
                modifier = Modifier.weight(1f),
                accentColor = colorNeutral,
                onClick = neutralDetailOnClick,
            )
        }
    }
}

/**
 * The whole card is the tap target; SentimentKpiContent draws its body.
 */
@Composable
private fun SentimentKpiCard(
    title: String,
    value: String,
    hint: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        SentimentKpiContent(color, value, hint, title)
    }
}

/** Body of a sentiment card: a dot and the title, the count, then the share hint. */
@Composable
private fun SentimentKpiContent(color: Color, value: String, hint: String, title: String) {
    Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ColorDot(color)
            Text(text = title, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, maxLines = 1)
        }
        Text(text = value, color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = hint, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp, maxLines = 1)
    }
}

/**
 * fillMaxHeight only takes effect under a bounded parent height, which the IntrinsicSize.Min row
 * in VoiceOverviewContent supplies.
 */
@Composable
private fun RankPreviewCard(
    title: String, items: List<VoiceRankEntry>, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxHeight()
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        RankPreviewContent(title, items)
    }
}

/**
 * An 8dp colored circle with a 4dp trailing gap, drawn before each KPI title.
 */
@Composable
internal fun ColorDot(color: Color) {
    Box(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(8.dp)
            .clip(CircleShape)
            .background(color)
    )
}

/**
 * Circular rank badge: the number in the full color on an 18dp disc of the same color at 15%
 * alpha.
 */
@Composable
private fun OverviewRankBadge(rank: Int, color: Color) {
    Box(
        modifier = Modifier
            .size(18.dp)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.15f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = rank.toString(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 10.sp,
            color = color
        )
    }
}

/**
 * Pill-shaped button. The clip comes before the background and clickable so both the tint and the
 * ripple follow the rounded shape. Padding comes last so it sits inside the clickable area.
 */
@Composable
internal fun DetailButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(percent = 50))
            .background(color = colorPrimary.copy(alpha = 0.1f))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 5.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = "点击详情",
            color = colorPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
private fun DetailEntryCard(
    title: String, subtitle: String, accentColor: Color, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // detailEntryCardContent returns a lambda with a ColumnScope receiver, invoked here with
        // the Card's own scope so its content lays out inside the card's column.
        detailEntryCardContent(accentColor, subtitle, title)(this)
    }
}

/**
 * Builds the share hint. A non-blank server rate is shown verbatim. Otherwise the share is count
 * times 100 over total at one decimal place, so 3 of 40 gives "占比 7.5%". A null count or total, or
 * a total of zero, gives "占比 --" and avoids dividing by zero.
 */
private fun ratioLabel(rate: String?, count: Int?, total: Int?): String {
    if (!rate.isNullOrBlank()) {
        return "占比 $rate"
    }
    if (count != null && total != null && total > 0) {
        // Multiplying by 100.0 makes this a Double, so the division keeps its fraction and cannot
        // overflow Int.
        val percent = (count * 100.0) / total
        return "占比 ${"%.1f".format(percent)}%"
    }
    return "占比 --"
}
