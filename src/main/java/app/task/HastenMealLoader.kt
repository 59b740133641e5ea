/*
 * Loads the dish list on the IO dispatcher while the view model shows loading. It then puts the
 * list in listState or shows the failure message in a toast.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.DishResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载菜品数据
 */
class HastenMealLoader(private val repository: SearchViewModel) {

    suspend fun load() {
        BaseViewModel.showLoading(repository)
        val dishes = withContext(Dispatchers.IO) { repository.repository.getDishList() } as BaseResponse<*>
        repository.hideLoading()

        if (dishes.success) {
            // A successful response with null data is stored as an empty list.
            val list = dishes.data as List<DishResp>? ?: emptyList()
            repository.listState.value = list
        } else {
            ToastUtils.showShort("获取菜品信息失败:" + dishes.msg)
        }
    }
}
