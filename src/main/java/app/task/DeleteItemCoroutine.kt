/*
 * Deletes one dish entry by showing loading, running FetchItemCoroutine's delete request on the IO
 * dispatcher, hiding loading, then toasting the outcome.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.OpenTablePatrolResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteItemCoroutine(private val vm: DishSearchViewModel, private val id: String) {
    suspend operator fun invoke(){
        BaseViewModel.showLoading(vm)
        val v1 = withContext(Dispatchers.IO) { FetchItemCoroutine(vm, id)() }
        vm.hideLoading()
        if (v1.success) {
            ToastUtils.showShort("删除成功")
            // 从列表中移除该项
            vm.dishListState.value = (vm.dishListState.value as List<OpenTablePatrolResp>).filter { it.id != id }
        } else {
            ToastUtils.showShort("删除失败:" + v1.msg)
        }
    }
}
