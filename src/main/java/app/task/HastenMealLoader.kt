package app.task

import androidx.compose.ui.contentcapture.a_2
import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

/**
 * 加载菜品数据
 */
class HastenMealLoader(private val repository: DishRepository) {

    suspend fun load() {
        BaseViewModel.showLoading(repository)
        // The fetch runs on the IO dispatcher; reload follows it whether or not the fetch
        // succeeded.
        val dishes = CoroutineUtils.withDispatcher(AppDispatchers.io, ExitLambda(repository)) as BaseResponse
        repository.reload()

        if (dishes.success) {
            // Null data becomes an empty list, so old dishes are cleared, not kept.
            val list = dishes.data as List<DishReq>? ?: emptyList()
            repository.dishes.value = list
        } else {
            ToastUtils.showShort(a_2.j("获取菜品信息失败:", dishes.msg))
        }
    }
}
