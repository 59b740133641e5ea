/*
 * Handles a tap on a setting menu tile by comparing the tile's name to fixed labels. Kind 0 checks
 * one pair of labels, and any other kind checks another pair.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import com.drataza.phone.data.SettingMenuEntity

class MenuClickAction(
    private val entity: SettingMenuEntity,
    private val action: () -> Unit,
    private val showAddDialog: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The first label runs the action and the second opens the add dialog. Names that
                // match neither label do nothing.
                when (entity.menuName) {
                    "查看菜品" -> action()
                    "添加菜品" -> showAddDialog.value = true
                }
            }
            else -> {
                when (entity.menuName) {
                    "查看人员" -> action()
                    "添加人员" -> showAddDialog.value = true
                }
            }
        }
    }
}
