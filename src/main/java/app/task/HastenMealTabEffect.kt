package app.task

import androidx.compose.runtime.MutableIntState
import app.handler.ResultHandler
import app.ui.launchRequest
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.DishResp
import com.drataza.phone.ui.HastenMealDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 催菜详情页切换标签时加载该标签的列表：0 全部菜品（dishList），1 已催菜品（hastenDishByTableId），
 * 2 本桌菜品（dishList2）。Keyed on the tab index by HastenMealDetailComposable's LaunchedEffect.
 */
class HastenMealTabEffect(
    private val activity: HastenMealDetailActivity,
    private val tabState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = activity.viewModel
        val tab = tabState.intValue
        vm.launchRequest({ ResultHandler(3)(it) }) {
            vm.showLoading()
            val response = withContext(Dispatchers.IO) {
                when (tab) {
                    0 -> LoadDataCoroutine(vm).run()
                    1 -> QueryByIdAction(vm)()
                    else -> vm.repository.getDishListByTable(vm.keyword)
                }
            } as BaseResponse<*>
            vm.hideLoading()
            @Suppress("UNCHECKED_CAST")
            val list = response.data as List<DishResp>? ?: emptyList()
            if (!response.success) {
                ToastUtils.showShort("获取菜品信息失败:" + response.msg)
                return@launchRequest
            }
            when (tab) {
                0 -> vm.itemsState.value = list
                1 -> vm.selectedState.value = list
                else -> vm.optionsState.value = list
            }
        }
    }
}
