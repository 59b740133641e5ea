/*
 * Syncs the dish list on the IO dispatcher with no loading indicator. On success it replaces the
 * dish list state and resets the item state to empty; otherwise it toasts the message.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.DishResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadDishListAction(private val owner: TextListStateHolder) {
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) { owner.syncDishList() } as BaseResponse<*>
        if (response.success) {
            owner.listState.value = response.data as List<DishResp>? ?: emptyList<DishResp>()
            owner.itemsState.value = emptyList()
        } else {
            ToastUtils.showShort("获取菜品信息失败:" + response.msg)
        }
    }
}
