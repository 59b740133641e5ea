/*
 * Renders one entry of a shared, untyped item list, either as a member row in a lazy list or as a
 * settings menu tile in a lazy grid. Each path casts the entry at the given index to the type it
 * expects and casts the untyped callback to the arity it needs, so the list contents and the
 * callback must match the composable being called. Click handlers are built through remember,
 * keyed on the entry, and share the two MutableState holders passed in.
 */
package app.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.badge.ResponseCallback
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.network.resp.GetUserResp
import app.ui.components.MenuGridItem
import app.call.SettingMenuClickHandler

class ListItemContent(
    private val items: List<Any?>,
    private val callback: Function<*>,
    private val first: MutableState<Any>,
    private val second: MutableState<Any>,
    private val variant: Int
) {
    @Composable
    fun ItemContent(scope: LazyItemScope, index: Int) {
        // A non-GetUserResp entry throws ClassCastException here, and an index past the list end
        // throws before any cast.
        val resp = items[index] as GetUserResp
        val username = resp.username
        val realname = resp.realname
        val onFirst = remember(resp) { MemberStateAction(resp, first, 0) }
        val onClick = callback as Function1<*, *>
        // Keyed on both callback and response, so a new callback instance rebuilds this handler,
        // while recomposing with the same pair reuses it.
        val onResponse = remember(onClick, resp) { ResponseCallback(10, onClick, resp) }
        val onSecond = remember(resp) { MemberStateAction(resp, second, 1) }
        MemberRow(username, realname, { onResponse() }, onFirst, onSecond)
    }

    @Composable
    fun GridItemContent(
        item: LazyGridItemScope,
        index: Int
    ) {
        val entity = items[index] as SettingMenuEntity
        val menuName = entity.menuName
        val menuIcon = entity.menuIcon
        val menuColor = Color(entity.menuColor)
        if (variant == 1) {
            // Variant 1: click handler receives a value and shows the update flag
            val update = entity.update
            val onMenuClick = callback as Function1<*, *>
            val onClick = remember(entity, onMenuClick) {
                SettingMenuClickHandler(entity, onMenuClick, first, second, 0)
            }
            MenuGridItem(
                menuName,
                menuIcon,
                menuColor,
                Modifier.clickable(onClick = onClick),
                update
            )
        } else {
            // Any variant other than 1 lands here, and the callback must take no arguments or this
            // cast fails at runtime.
            val onMenuClick = callback as Function0<*>
            val onClick = remember(entity, onMenuClick) {
                SettingMenuClickHandler(entity, onMenuClick, first, second, 1)
            }
            MenuGridItem(
                menuName,
                menuIcon,
                menuColor,
                Modifier.clickable(onClick = onClick)
            )
        }
    }
}
