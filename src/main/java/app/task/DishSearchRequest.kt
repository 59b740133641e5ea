package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.OpenTablePatrolResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the patrols of the view model's meal period. A non-null keyword keeps only the patrols
 * whose table or dish name contains it; null (an empty search box) keeps them all.
 */
class DishSearchRequest(private val vm: DishSearchViewModel, private val keyword: String?) {
    suspend operator fun invoke() {
        vm.showLoading()
        val response = withContext(Dispatchers.IO) { ServiceCallLambda(vm)(this) }
        vm.hideLoading()
        if (response.success) {
            val patrols: List<OpenTablePatrolResp> = response.data ?: emptyList()
            vm.dishListState.value = if (keyword == null) patrols else patrols.filter {
                it.tableName?.contains(keyword) == true || it.dishName?.contains(keyword) == true
            }
        } else {
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}
