package app.ui.member

import androidx.compose.runtime.MutableState
import com.drataza.phone.network.resp.GetUserResp

/**
 * Click action of a member row: puts the member into [state], which opens the dialog that state
 * drives (kind 0 the edit dialog's state, kind 1 the delete confirmation's).
 */
class MemberStateAction(
    private val member: GetUserResp,
    private val state: MutableState<Any>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        state.value = member
    }
}
