/*
 * Draws one table tile for a home grid, choosing colors and a status label from the entity's
 * string status code and the system config. TableGridCard maps the status to a background color, a
 * type color and two text colors. It wraps them in a clickable white card, bordered only when
 * tableType is "1", and passes everything to TableGridCell. TableStatusText builds the label (an
 * elapsed timer, a configured custom label, a string resource or the short end time) and hands it
 * to AutoSizeText, which shrinks the bold one-line font to fit a pixel width. BadgeCircle draws a
 * filled circle with centered white text.
 */
package ui.home.tablegrid

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.TimeUtils
import com.drataza.phone.R
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.SysConfigResp

/**
 * Background and text colors that TableGridCard picks by status code; several codes share one
 * color.
 */
val ColorStatusIdle = Color(0xFFFFAA1D)
val ColorStatusBlue = Color(0xFFFF0000)
val ColorStatus4 = Color(0xFF00BFFF)
val ColorStatus5 = Color(0xFFB05923)
val ColorStatus9 = Color(0xFFFFBFCE)
val ColorStatus11 = Color(0xFF01847F)
val ColorStatus12 = Color(0xFF40E0D0)
val ColorStatus0 = Color(0xFF787F87)
val ColorStatus8 = Color(0xFF892BE3)
val ColorOpenFinish = Color(0xFF27BD51)
val ColorTranslucent = Color(0x66FFF4A8)
val ColorText = Color(0xFF000000)
val ColorBorder = Color(0xFF000000)
val ColorAltBlue = Color(0xFFFF0000)
val ColorAltStatus5 = Color(0xFFB05923)
val ColorAltStatus9 = Color(0xFFFFBFCE)
val ColorAltStatus11 = Color(0xFF01847F)
val ColorAltStatus12 = Color(0xFF40E0D0)

@Composable
fun AutoSizeText(
    text: String,
    maxWidth: Float,
    color: Color,
    fontSize: Float,
    modifier: Modifier = Modifier
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val fontScale = density.fontScale

    // Shrink the font so the single-line bold text fits into maxWidth, but never below 8sp
    val adjustedSize = remember(maxWidth, text, fontSize, fontScale) {
        val maxW = maxWidth.toInt().coerceAtLeast(1)
        val style = TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.Bold)
        // Empty Constraints leave the width unbounded, so this is the text's natural one-line
        // width in pixels, compared directly against maxWidth.
        val result = textMeasurer.measure(text, style, constraints = Constraints())
        val textWidth = result.size.width

        if (textWidth <= maxW) {
            fontSize
        } else {
            val buffer = 0.99f
            // Font size scales linearly with width, with a 1% margin: maxW 100, fontSize 16 and
            // textWidth 125 give 15.84sp, while textWidth 250 gives 6.4 and is raised to 8.
            val newSize = (maxW.toFloat() * fontSize / textWidth * buffer)
            newSize.coerceAtLeast(8f)
        }
    }

    // At the 8sp floor the text can still be wider than maxWidth; Clip with one line cuts it off
    // instead of wrapping.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = adjustedSize.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Clip,
        maxLines = 1,
    )
}

@Composable
fun BadgeCircle(
    text: String,
    size: Float,
    color: Color,
    modifier: Modifier = Modifier
) {
    // The font is half the diameter, so size 24 gives 12sp, and the matching lineHeight keeps the
    // single line vertically centered.
    val fontSize = size * 0.5f
    Box(
        modifier = modifier
            .size(size.dp)
            .background(color, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = fontSize.sp,
            textAlign = TextAlign.Center,
            lineHeight = fontSize.sp,
            maxLines = 1
        )
    }
}

@Composable
fun TableGridCard(
    entity: HomeTableEntity,
    columnCount: Int,
    weight: Float,
    config: SysConfigResp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keeps the column count at least 1 before it reaches TableGridCell.
    val reallyColumnCount = columnCount.coerceAtLeast(1)

    // Status codes are compared as strings, and any unlisted code falls to the else branch.
    val bgColor = when (entity.status) {
        "0" -> ColorStatus0
        "1", "6", "10" -> ColorStatusIdle
        "3", "7" -> ColorStatusBlue
        "4" -> ColorStatus4
        "5" -> ColorStatus5
        "8" -> ColorStatus8
        "9" -> ColorStatus9
        "11" -> ColorStatus11
        "12" -> ColorStatus12
        else -> {
            // Status "2" gets its own color only when isOpenFinish equals "开"; otherwise it looks
            // the same as status "0".
            if (config.isOpenFinish == "开" && entity.status == "2") {
                ColorOpenFinish
            } else {
                ColorStatus0
            }
        }
    }

    val typeBgColor = if (entity.status == "0") ColorStatus0 else ColorTranslucent
    // Only statuses "0" and "8" use white status text, while the title is white only for "0".
    val isWhiteTextType = entity.status == "0" || entity.status == "8"
    val textColorStatus = if (isWhiteTextType) Color.White else ColorText
    val textColorTitle = when (entity.status) {
        "0" -> Color.White
        "3", "7", "10" -> ColorStatusBlue
        else -> ColorText
    }

    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        border = if (entity.tableType == "1") BorderStroke(1.dp, ColorBorder) else null
    ) {
        TableGridCell(reallyColumnCount, weight, entity, bgColor, typeBgColor, textColorStatus, config, textColorTitle)
    }
}

@Composable
fun TableStatusText(
    entity: HomeTableEntity,
    config: SysConfigResp,
    fontSize: Float,
    maxWidth: Float,
    color: Color
) {
    val wContext = LocalContext.current
    var statusText = ""

    // Elapsed time since start minus paused time, as "mm:ss" or "hh:mm:ss"
    val currentTime = if (entity.status == "1" || entity.status == "3" ||
        entity.status == "10" || (entity.status == "9" && config.isOpenCustom3Time == "开")
    ) {
        // Because LocalCurrentTime is a remember key, each new value from a provider recomputes
        // the timer text.
        val currentTimeMillis = LocalCurrentTime.current
        remember(entity.startTime, entity.pauseTimeDiff, currentTimeMillis) {
            var timeText = "00:00"
            if (!entity.startTime.isNullOrEmpty()) {
                try {
                    // If parsing or formatting throws, the text stays "00:00".
                    val startTimeMillis = TimeUtils.string2Millis(entity.startTime)
                    var timeDiff = TimeUtils.getNowMills() - startTimeMillis

                    // Paused milliseconds are removed so that only running time is shown.
                    timeDiff -= entity.pauseTimeDiff

                    // A start time in the future or a pause total larger than the elapsed time
                    // would go negative, so it is clamped to zero.
                    if (timeDiff < 0) timeDiff = 0

                    val formatHour = "%02d".format(timeDiff / 1000 / 3600)
                    val formatMinute = "%02d".format(timeDiff / 1000 / 60 % 60)
                    val formatSecond = "%02d".format(timeDiff / 1000 % 60)

                    val sb = StringBuilder()
                    // 125,000 ms shows as "02:05", and 3,725,000 ms shows as "01:02:05". Hours are
                    // not wrapped at 24, so 90,000 s shows as "25:00:00".
                    if (timeDiff / 1000 / 60 / 60 < 1) {
                        sb.append(formatMinute)
                        sb.append(":")
                    } else {
                        sb.append(formatHour)
                        sb.append(":")
                        sb.append(formatMinute)
                        sb.append(":")
                    }
                    sb.append(formatSecond)
                    timeText = sb.toString()
                } catch (e: Exception) {
                    e.message
                }
            }
            timeText
        }
    } else {
        ""
    }

    // Custom labels that are null become an empty string, not the text "null".
    statusText = when (entity.status) {
        "1" -> currentTime
        "3", "10" -> currentTime
        "9" -> if (config.isOpenCustom3Time == "开") currentTime else config.custom3 ?: ""
        "12" -> config.custom5 ?: ""
        "11" -> config.custom4 ?: ""
        "4" -> config.custom1 ?: ""
        "5" -> config.custom2 ?: ""
        "7" -> wContext.getString(R.string.status_severe_timeout)
        "8" -> wContext.getString(R.string.status_waiting_call)
        "6" -> wContext.getString(R.string.status_paused)
        else -> {
            // Status "2" with the finish option on shows the short end time; all other unmatched
            // codes, including "0", show the idle string resource.
            if (config.isOpenFinish != "开" || entity.status != "2") {
                wContext.getString(R.string.status_idle)
            } else {
                entity.endTimeShort ?: ""
            }
        }
    }

    AutoSizeText(
        text = statusText,
        maxWidth = maxWidth,
        color = color,
        fontSize = fontSize
    )
}

/**
 * Without a provider above, the default comes from the system clock when first read, so the timer
 * text changes only when a provider supplies new values.
 */
val LocalCurrentTime = compositionLocalOf<Long> {
    System.currentTimeMillis()
}
