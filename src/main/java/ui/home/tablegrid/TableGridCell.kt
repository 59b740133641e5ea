/*
 * Draws one table tile for a grid of tables: a title band with the table name, a 1dp white
 * divider, and a status band, with round badges laid over them. The enclosing BoxWithConstraints
 * measures the width the grid gives the cell, and every badge size and font size is derived from
 * that width and from the column count. The tags row is offset so that its centre sits on the
 * bottom edge of the title band. Badges are placed after the Column, so they draw on top of it.
 */
package ui.home.tablegrid

import app.prefs.SettingsStore
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.SysConfigResp

/**
 * 桌位格子渲染 Composable
 *
 *   - 整体：fillMaxWidth，上下两部分高度按列数缩放
 *   - 上半部：桌名区（背景 colorTitle，文字颜色 colorNameBg）
 *   - 分隔线（白色）
 *   - 下半部：状态区（背景 colorContent）
 *   - 左上角：加餐标记徽章
 *   - 右上角：人数徽章
 *   - 上半部底部居中：自定义标签 / 加急标签，一排小圆形徽章
 *
 * 尺寸规则（全部用 BoxWithConstraints 实测可用宽度动态计算）：
 *   徽章直径：单元格宽度 * 0.18，上限 16dp
 *   文字大小：不超过区域高度 * 0.8，同时不超过宽度上限 * textScale，下限 9
 */
@Composable
internal fun TableGridCell(
    spanCount: Int,
    textScale: Float,
    table: HomeTableEntity,
    colorTitle: Color,
    colorContent: Color,
    colorNameBg: Color,
    sysConfig: SysConfigResp?,
    waitColor: Color,
) {
    BoxWithConstraints {
        // The density converts the measured dp width to pixels for the text composables and
        // converts band heights to sp for the font caps.
        val density = LocalDensity.current
        // Passed to AutoSizeText and TableStatusText as the pixel width they receive.
        val cellWidthPx = with(density) { maxWidth.toPx() }
        // Column count as a float divisor, so more columns give shorter bands.
        val gridScale = spanCount.toFloat()

        // 徽章尺寸：直接使用 dp，按单元格宽度比例，上限 16dp
        val badgeSizeDp = minOf((maxWidth.value * 0.18f).dp, 16.dp)

        // 上下区域高度：按列数缩放
        val topHeightDp = (140f / gridScale).dp
        // With 4 columns the top band is 140/4 = 35dp and the bottom band is 160/4 = 40dp, so the
        // status band is always the taller one.
        val botHeightDp = (160f / gridScale).dp

        // ★ 文字尺寸：同时受「高度上限」和「宽度上限」约束
        //   高度上限：字体 <= 区域高度 * 0.8（留点间距）
        //   宽度上限：桌名 <= maxWidth * 0.3 * 0.85 * textScale，状态 <= maxWidth * 0.3 * 0.72 * textScale
        // 取两者最小值，保证上下两行文字都不溢出
        val maxTextWidth = maxWidth.value * 0.30f
        // Example: an 80dp cell with textScale 1 and font scale 1 gives a width cap of 0.85·24 =
        // 20.4 and a height cap of 35·0.8 = 28, so the name is 20.4. The final floor of 9 wins
        // even if it exceeds both caps.
        val nameFontSize = minOf(0.85f * maxTextWidth * textScale, with(density) { topHeightDp.toSp().value } * 0.8f).coerceAtLeast(9f)
        // For the same cell, the width cap is 24·0.72 = 17.28 and the height cap is 40·0.8 = 32,
        // so the status text is 17.28.
        val statusFontSize = minOf(maxTextWidth * 0.72f * textScale, with(density) { botHeightDp.toSp().value } * 0.8f).coerceAtLeast(9f)

        // The Column's total height is top + 1dp + bottom, which is 76dp with 4 columns.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 上半部：桌名区（colorTitle 背景）
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(topHeightDp)
                    .background(colorTitle),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                AutoSizeText(
                    text = table.guestTableName,
                    maxWidth = cellWidthPx,
                    color = colorNameBg,
                    fontSize = nameFontSize
                )
            }

            // 分隔线（白色）
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.White)
            )

            // 下半部：状态区（colorContent 背景）
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(botHeightDp)
                    .background(colorContent),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // When no config is passed in, the one held by SettingsStore is used.
                TableStatusText(
                    table, sysConfig ?: SettingsStore.getSysConfig(), statusFontSize, cellWidthPx, waitColor
                )
            }
        }

        // ★ 加餐标记徽章：放在左上角
        if (!android.text.TextUtils.isEmpty(table.addMealSign) && table.peopleNum != "0") {
            // TextUtils.isEmpty treats null and "" alike. A null peopleNum still passes the != "0"
            // check here.
            BadgeCircle(
                text = table.addMealSign ?: "",
                size = badgeSizeDp.value,
                color = ColorAltBlue,
                modifier = Modifier.align(androidx.compose.ui.Alignment.TopStart).padding(2.dp)
            )
        }

        // ★ 人数徽章：放在右上角
        if (!android.text.TextUtils.isEmpty(table.peopleNum) && table.peopleNum != "0") {
            // The people badge is hidden when the count is null, empty or "0".
            BadgeCircle(
                text = table.peopleNum ?: "",
                size = badgeSizeDp.value,
                color = ColorAltBlue,
                modifier = Modifier.align(androidx.compose.ui.Alignment.TopEnd).padding(2.dp)
            )
        }

        // ★ 标签（customFourShort / customThreeShort / hasten / customTwoShort / customFiveShort）
        //   下移到上半部底部，水平居中排成一排圆形徽章
        val topRightTags = buildList {
            // Insertion order here is the left-to-right order of the badges in the row.
            if (!table.customFourShort.isNullOrEmpty())
                add(table.customFourShort!! to ColorAltStatus11)
            if (!table.customThreeShort.isNullOrEmpty())
                add(table.customThreeShort!! to ColorAltStatus9)
            // The hasten tag appears when the flag is "1" or when tableHasten has text. An empty
            // tableHasten falls back to the fixed label.
            if (table.hasten == "1" || !android.text.TextUtils.isEmpty(table.tableHasten))
                add((if (table.tableHasten.isEmpty()) "催" else table.tableHasten) to ColorAltBlue)  // 加急
            if (!table.customTwoShort.isNullOrEmpty())
                add(table.customTwoShort!! to ColorAltStatus5)
            if (!table.customFiveShort.isNullOrEmpty())
                add(table.customFiveShort!! to ColorAltStatus12)
        }
        // With a 35dp top band and a 14.4dp badge, the row is offset 35 − 7.2 = 27.8dp, which
        // centres it on the band edge.
        if (topRightTags.isNotEmpty()) {
            // 标签行按顺序排布，整体水平居中，中心线对齐上半部底边
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = topHeightDp - badgeSizeDp / 2),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // A spacer of 0.15 × badge (2.16dp for 14.4dp) goes before every tag except the
                // first.
                topRightTags.forEachIndexed { index, (text, color) ->
                    if (index > 0) {
                        // 标签间加间距
                        Box(modifier = Modifier.size(badgeSizeDp * 0.15f))
                    }
                    BadgeCircle(
                        text = text,
                        size = badgeSizeDp.value,
                        color = color
                    )
                }
            }
        }
    }
}
