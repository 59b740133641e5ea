package app.task

import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils

class FetchDishesCoroutine(
    private val dishesHolder: SelectionViewModel
) {
    suspend operator fun invoke(): Unit {
        val response = CoroutineUtils.withContext(AppDispatchers.io, QueryByIdAction(dishesHolder))
        if (response.success) {
            // A successful response with null data clears the selection to an empty list; failure
            // keeps it.
            dishesHolder.selectedState.value = response.data ?: emptyList()
        } else {
            ToastUtils.showShort("获取菜品信息失败:${response.msg}")
        }
    }
}
