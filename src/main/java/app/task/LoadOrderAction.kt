/*
 * Loads the owner's dish list on the IO dispatcher while loading is shown, then publishes it into
 * the item state or toasts the failure message.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

internal class LoadOrderAction(private val owner: ListViewModel) {
    suspend operator fun invoke() {
        BaseViewModel.showLoading(owner)
        val response = withContext(Dispatchers.IO) {
            owner.fetchDishList()
        } as BaseResponse<*>
        owner.hideLoading()
        if (response.success) {
            // Elements are not cast, so items of any type pass through; null data becomes an empty
            // list.
            owner._itemsState.value = response.data as List<*>? ?: emptyList<Any?>()
        } else {
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}
