package app.task

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OverTimeTableDetailResp

internal class SubmitCodeAction(
    private val repo: DataViewModel,
    private val account: String,
    private val password: String,
    private val phone: String,
) {
    suspend operator fun invoke(): BaseResponse<List<OverTimeTableDetailResp>> {
        // Both must be non-blank; otherwise the phone lookup runs, even when the phone is blank.
        // Example: account "a" and password " " use the phone path.
        if (account.isNotBlank() && password.isNotBlank()) {
            return repo.api.getCustomerOverTimeTableDetail(account, password)
        }
        return repo.api.getOverTimeTableDetail(phone)
    }
}
