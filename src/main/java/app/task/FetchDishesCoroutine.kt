/*
 * Runs QueryByIdAction on the IO dispatcher. On success it publishes the dishes to selectedState,
 * with a null payload becoming an empty list. On failure it only shows a toast and leaves the
 * state unchanged.
 */
package app.task

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.DishResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils

class FetchDishesCoroutine(
    private val dishesHolder: SelectionViewModel
) {
    suspend operator fun invoke(): Unit {
        val response = withContext(Dispatchers.IO) { QueryByIdAction(dishesHolder)() } as BaseResponse<List<DishResp>>
        if (response.success) {
            dishesHolder.selectedState.value = response.data ?: emptyList()
        } else {
            ToastUtils.showShort("获取菜品信息失败:${response.msg}")
        }
    }
}
