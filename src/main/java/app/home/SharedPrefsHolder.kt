package app.home

import app.ui.FlowBusRegistry
import com.drataza.phone.pop.HomeTableStatePop

/**
 * Result callback of one table action (kind is the action's number, see TableActionHandler): on
 * success it closes the action menu and asks the board to reload ("refresh_table"); on failure the
 * menu stays open for another try.
 */
class SharedPrefsHolder(
    val pop: HomeTableStatePop,
    val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            pop.dismiss()
            FlowBusRegistry.getEventBus("refresh_table").mutableEvents.tryEmit(kind)
        }
    }
}
