package app.task

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OverTimeTableDetailResp

internal class SubmitCodeAction(
    private val repo: DataViewModel,
    private val type: String,
    private val startDate: String,
    private val endDate: String,
) {
    suspend operator fun invoke(): BaseResponse<List<OverTimeTableDetailResp>> {
        // Both must be non-blank for the custom range; otherwise the type ("1" week, "2" month)
        // is looked up.
        if (startDate.isNotBlank() && endDate.isNotBlank()) {
            return repo.api.getCustomerOverTimeTableDetail(startDate, endDate)
        }
        return repo.api.getOverTimeTableDetail(type)
    }
}
