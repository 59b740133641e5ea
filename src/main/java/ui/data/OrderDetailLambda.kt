/*
 * Loads an order's detail rows while a loading indicator is shown, with the repository call on the
 * IO dispatcher. On success it publishes the rows to the owner's _items; otherwise it toasts the
 * server message.
 */
package ui.data

import app.task.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OrderNoDetailResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDetailLambda(
    private val owner: ListStateHolder,
    private val orderId: String
) {
    suspend operator fun invoke() {
        BaseViewModel.showLoading(owner)
        val response = withContext(Dispatchers.IO) {
            FetchOrderLambda(
                owner,
                orderId
            )()
        } as BaseResponse<*>
        owner.hideLoading()
        if (response.success) {
            val data = response.data as List<*>?
            val orders = data ?: emptyList<Any?>()
            owner._items.value = orders as List<OrderNoDetailResp>
        } else {
            val msg = response.msg
            ToastUtils.showShort(msg ?: "获取订单详情失败", *emptyArray<Any>())
        }
    }
}
