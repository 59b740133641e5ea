/*
 * Renders one grid tile per menu index, showing the menu's name, icon and color. Each tile gets a
 * click handler built by MenuClickAction with the same kind.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.MenuGridItem
import com.drataza.phone.data.SettingMenuEntity

class SettingMenuGridItems(
    private val menus: List<SettingMenuEntity>,
    private val onAction: () -> Unit,
    private val showAddDialog: MutableState<Boolean>,
    private val kind: Int,
) {

    /** This class as a composable item lambda, for LazyGridScope.items. */
    val content: @Composable LazyGridItemScope.(Int) -> Unit = { index -> invoke(index) }

    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // The index must lie within menus, or the lookup throws.
        val menu = menus[index]
        MenuGridItem(
            text = menu.menuName,
            iconRes = menu.menuIcon,
            backgroundColor = Color(menu.menuColor),
            modifier = Modifier.clickable(
                onClick = remember(menu, onAction) {
                    // Remembered with menu and onAction as keys, so the handler is rebuilt only
                    // when one of those changes, not when kind or showAddDialog does.
                    MenuClickAction(menu, onAction, showAddDialog, kind)
                }))
    }
}
