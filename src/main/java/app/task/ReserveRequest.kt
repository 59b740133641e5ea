package app.task

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OrderResp

class ReserveRequest(private val request: ChasingDishesViewModel) {
    suspend fun execute(): BaseResponse<List<OrderResp>> {
        // While isCustom is false only startDate is sent; otherwise endDate is added.
        return if (!request.isCustom) {
            request.repository.getOrderDetailIncludedTimeout(request.startDate)
        } else {
            request.repository.getCustomOrderDetailIncludedTimeout(request.startDate, request.endDate)
        }
    }

}
