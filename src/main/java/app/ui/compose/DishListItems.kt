package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.components.NameActionRow
import app.zone.ui.StringClickAction
import com.drataza.phone.network.resp.DishResp

class DishListItems(
    private val items: List<Any?>,
    private val action: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Kind 0 expects DishResp items, any other kind String items; a mismatch throws a cast
        // exception.
        when (kind) {
            0 -> {
                val dish = items[index] as DishResp
                NameActionRow(
                    name = dish.dishName ?: "",
                    onOpen = remember(dish) { DishClickAction(dish, action, 0) },
                    onDelete = remember(dish) { DishClickAction(dish, showDialog, 1) })
            }
            else -> {
                val person = items[index] as String
                NameActionRow(
                    name = person,
                    onOpen = remember(person) { StringClickAction(person, action, 0) },
                    onDelete = remember(person) { StringClickAction(person, showDialog, 1) })
            }
        }
    }
}
