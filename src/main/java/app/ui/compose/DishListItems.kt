/*
 * Renders one lazy-list row per index as a name with edit and delete actions. Kind selects how the
 * items are read, and both handlers only write the tapped item into the caller's state holders.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.components.NameActionRow
import com.drataza.phone.network.resp.DishResp

class DishListItems(
    private val items: List<Any?>,
    private val action: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) {

    /** This class as a composable item lambda, for LazyListScope.items. */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(index) }

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (kind) {
            0 -> {
                // Kind 0 expects DishResp items, and any other item type fails the cast. A null
                // dishName shows as an empty name.
                val dish = items[index] as DishResp
                NameActionRow(
                    name = dish.dishName ?: "",
                    onEdit = { action.value = dish },
                    onDelete = { showDialog.value = dish })
            }
            else -> {
                // Any other kind expects String items and uses each one directly as the name.
                val person = items[index] as String
                NameActionRow(
                    name = person,
                    onEdit = { action.value = person },
                    onDelete = { showDialog.value = person })
            }
        }
    }
}
