/*
 * Builds a badge-device add request from the view model's input and enabled state and the chosen
 * user, returning whatever the repository's addBadgeDevice call yields.
 */
package app.badge

import com.drataza.phone.network.req.BadgeDeviceAddReq
import com.drataza.phone.network.resp.GetUserResp
import kotlinx.coroutines.CoroutineScope

class AddDeviceLambda(val viewModel: TaskFormViewModel, val deviceCode: String, val user: GetUserResp) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val userName = user.realname.isBlank().let { if (it) user.username else user.realname }
        // The input is trimmed, and blank input becomes null, so the request carries no code.
        val code = (viewModel._inputState.value as String).trim().takeIf { it.isNotBlank() }
        val enabled = viewModel._enabledState.value as Boolean
        val req = BadgeDeviceAddReq(deviceCode, userName,code, enabled) // 使用真实用户信息
        return viewModel.repository.addBadgeDevice(req)
    }
}
