/*
 * Routes one callback value into view-model state chosen by kind. Kinds 0 to 3 write fields of a
 * TaskFormViewModel, and any other kind removes a badge device through a RecordListViewModel. The
 * receiver and the argument must match the kind's expected types, or the casts throw
 * ClassCastException.
 */
package app.badge

import app.task.BaseViewModel
import com.drataza.phone.network.resp.BadgeDeviceResp
import com.drataza.phone.network.resp.GetUserResp
import app.ui.launchRequest

internal class DeviceEventAdapter(
    private val receiver: BaseViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kinds 0 and 1 both take a String: kind 0 sets _nameState, and kind 1 sets
            // _inputState.
            0, 1 -> {
                val value = arg as String
                when (kind) {
                    0 -> (receiver as TaskFormViewModel)._nameState.value = value
                    else -> (receiver as TaskFormViewModel)._inputState.value = value
                }
            }
            2 -> (receiver as TaskFormViewModel)._enabledState.value = (arg as Boolean)
            3 -> (receiver as TaskFormViewModel)._userState.value = (arg as GetUserResp)
            else -> {
                // Any kind other than 0 to 3 lands here, for example 4 or -1. Removal is launched
                // as a request, and errors go to ErrorToastHandler with kind 0.
                val badge = arg as BadgeDeviceResp
                val rvm = receiver as RecordListViewModel
                rvm.launchRequest({ ErrorToastHandler(rvm, 0).invoke(it) }) { RemoveBadgeDeviceAction(rvm, badge)() }
            }
        }
    }
}
