/*
 * Renders one row of a lazy list: `kind` decides which row composable is shown and how both the
 * item and the shared `state` are cast. Each row's click or toggle is forwarded to a callback
 * object that is remembered per item.
 */
package app.badge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.BadgeDeviceResp
import com.drataza.phone.network.resp.OrderResp
import com.drataza.phone.network.resp.TalkieConfigResp
import patrol.SwipeDismissHandler
import ui.order.OrderRow
import app.table.mapping.MappingRow
import ui.talkie.SwitchRow

class BadgeListItemContent(
    val items: List<Any?>,
    val state: Any?,
    val kind: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // 0 is badge devices, 1 is orders and 2 is table mappings; every other value falls through
        // to talkie configs, so an unexpected kind casts the items to TalkieConfigResp and throws
        // ClassCastException if they are not.
        when (kind) {
            0 -> {
                val item = items[index] as BadgeDeviceResp
                // Keyed on `item`, so recomposition reuses the same callback and builds a new one
                // only when the row's item changes; the leading integer differs per kind (0, 11,
                // 17).
                val onClick = remember(item) {
                    ResponseCallback(0, item, state as MutableState<*>)
                }
                BadgeCard(item) { onClick.invoke() }
            }
            1 -> {
                val item = items[index] as OrderResp
                val onClick = remember(item) {
                    ResponseCallback(11, item, state as MutableState<*>)
                }
                OrderRow(item) { onClick.invoke() }
            }
            2 -> {
                val item = items[index] as HomeTableEntity
                val guestTableName = item.guestTableName
                val cashTableName = item.cashTableName
                // An unset cash table is shown as "未设置".
                val checked = if (cashTableName == null || cashTableName.isEmpty()) "未设置" else item.cashTableName
                val onClick = remember(item) {
                    ResponseCallback(17, item, state as MutableState<*>)
                }
                MappingRow(guestTableName, checked) { onClick.invoke() }
            }
            else -> {
                val item = items[index] as TalkieConfigResp
                val name = item.name
                // Only an exact match with "开" shows the switch as on; any other value, including
                // null, shows it off.
                val currentChecked = item.value == "开"
                // In this branch `state` must be a two-argument function rather than a
                // MutableState; it is part of the remember key, so a new handler rebuilds the
                // row's toggle callback.
                val onToggle = state as Function2<*, *, *>
                val listItemContent = remember(onToggle, item) {
                    SwipeDismissHandler(1, onToggle, item)
                }
                SwitchRow(name, currentChecked) { listItemContent.invoke(it) }
            }
        }
    }
}
