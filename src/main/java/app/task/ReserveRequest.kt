package app.task

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OrderResp

class ReserveRequest(private val request: ChasingDishesViewModel) {
    suspend fun execute(): BaseResponse<List<OrderResp>> {
        // While loading is false only title is sent; otherwise subtitle is added.
        return if (!request.loading) {
            request.repository.getOrderDetailIncludedTimeout(request.title)
        } else {
            request.repository.getCustomOrderDetailIncludedTimeout(request.title, request.subtitle)
        }
    }

}
