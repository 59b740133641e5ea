/*
 * Validates the badge form before binding: the trimmed SN in _nameState must be non-blank, and
 * _userState must hold a selected user. If either check fails, a short prompt toast is shown and
 * nothing is sent.
 */
package app.badge

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.GetUserResp
import app.ui.launchRequest

internal class BindAction(
    private val receiver: TaskFormViewModel,
) : () -> Unit {
    override fun invoke() {
        val sn = (receiver._nameState.value as String).trim()
        if (sn.isBlank()) {
            ToastUtils.showShort("请输入工牌SN")
        } else {
            val staff = receiver._userState.value as GetUserResp?
            if (staff == null) {
                ToastUtils.showShort("请选择绑定员工")
            } else {
                // AddMemberTask runs only when both checks pass, and it receives the trimmed SN.
                // Request errors go to MemberErrorToastHandler with kind 0.
                receiver.launchRequest({ MemberErrorToastHandler(receiver, 0).invoke(it) }) { AddMemberTask(receiver, sn, staff).execute() }
            }
        }
    }
}
