/*
 * Loads dishes that match the current keyword on the IO dispatcher and publishes them to the items
 * state, or toasts the error.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TableSelectViewModel.loadDishList() {
        val response = withContext(Dispatchers.IO) {
                repository.getDishListByTable(keyword)
        }

        if (response.success) {
                // A null payload clears the list instead of keeping old items.
                _itemsState.value = response.data ?: emptyList()
        } else {
                ToastUtils.showShort("获取菜品信息失败:" + response.msg)
        }
}
