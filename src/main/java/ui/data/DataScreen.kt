/*
 * Builds a data menu screen: one composable assembles a fixed list of nine SettingMenuEntity
 * items, each pairing a label, a drawable and a color read from resources, and shows them in a
 * three-column lazy grid whose content comes from LazyItemsBuilder.
 */
package ui.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.ui.components.LazyItemsBuilder

import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity

import kotlin.collections.listOf

@Composable
fun DataScreen(modifier: Modifier = Modifier) {
	// The current Context is needed to turn each color resource ID into a color int through
	// getColor while composing.
	val context = LocalContext.current

	// The list is rebuilt on every recomposition, and its order is the order of the cells, so with
	// three columns the nine entries fill three full rows, left to right.
	val list = listOf(
		SettingMenuEntity(
			menuName = "今日数据",
			menuIcon = R.drawable.ic_data_today,
			menuColor = context.getColor(R.color.color_theme)
		),
		SettingMenuEntity(
			menuName = "昨日数据",
			menuIcon = R.drawable.ic_data_yesterday,
			menuColor = context.getColor(R.color.color_3C5ECC)
		),
		SettingMenuEntity(
			menuName = "周报数据",
			menuIcon = R.drawable.ic_data_week,
			menuColor = context.getColor(R.color.color_228B24)
		),
		SettingMenuEntity(
			menuName = "月报数据",
			menuIcon = R.drawable.ic_data_month,
			menuColor = context.getColor(R.color.color_B99A48)
		),
		SettingMenuEntity(
			menuName = "自定义日期",
			menuIcon = R.drawable.ic_data_custom,
			menuColor = context.getColor(R.color.color_9470DC)
		),
		SettingMenuEntity(
			menuName = "待定",
			menuIcon = R.drawable.ic_data_pending,
			menuColor = context.getColor(R.color.color_9C9C9C)
		),
		SettingMenuEntity(
			menuName = "超时桌位分析",
			menuIcon = R.drawable.ic_data_overtime,
			menuColor = context.getColor(R.color.home_status_timeout)
		),
		SettingMenuEntity(
			menuName = "催菜菜品分析",
			menuIcon = R.drawable.ic_data_hasten,
			menuColor = context.getColor(R.color.home_status_start)
		),
		SettingMenuEntity(
			menuName = "AI周总结",
			menuIcon = R.drawable.ic_ai_analysis,
			menuColor = context.getColor(R.color.color_1693e6)
		),
	)

	// The outer Box takes the caller's modifier and fills the space it is given, and the grid
	// fills the Box.
	Box(modifier = modifier.fillMaxSize()) {
		// remember rebuilds the content only when list is not equal to the previous list, so
		// whether a freshly rebuilt list counts as unchanged depends on how SettingMenuEntity
		// implements equals.
		LazyVerticalGrid(
			columns = GridCells.Fixed(3),
			modifier = Modifier.fillMaxSize(),
			contentPadding = PaddingValues(16.dp),
			verticalArrangement = Arrangement.spacedBy(12.dp),
			horizontalArrangement = Arrangement.spacedBy(12.dp),
			content = remember(list) { LazyItemsBuilder(list, 2) as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit }
		)
	}
}
