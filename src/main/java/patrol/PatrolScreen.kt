package patrol

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.components.LazyItemsBuilder
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity

/**
 * The main screen's "巡台" tab: a grid of the patrol menus, drawn like DataScreen's. Grid kind 4
 * dispatches a tap through MenuItemClickHandler mode 1, which knows these names: the three patrol
 * phases open SelectOpenTablePatrolListActivity, the others their list screens.
 */
@Composable
fun PatrolScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val list = listOf(
        SettingMenuEntity(menuName = "餐前巡台", menuIcon = R.drawable.ic_patrol, menuColor = context.getColor(R.color.color_theme)),
        SettingMenuEntity(menuName = "餐中巡台", menuIcon = R.drawable.ic_patrol, menuColor = context.getColor(R.color.color_3C5ECC)),
        SettingMenuEntity(menuName = "餐后巡台", menuIcon = R.drawable.ic_patrol, menuColor = context.getColor(R.color.color_228B24)),
        SettingMenuEntity(menuName = "遗失物品", menuIcon = R.drawable.ic_lost_item, menuColor = context.getColor(R.color.color_B99A48)),
        SettingMenuEntity(menuName = "问卷反馈", menuIcon = R.drawable.ic_survey, menuColor = context.getColor(R.color.color_9470DC)),
    )
    Box(modifier = modifier.fillMaxSize()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(list) { LazyItemsBuilder(list, 4) as LazyGridScope.() -> Unit }
        )
    }
}
