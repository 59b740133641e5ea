/*
 * Saves a table's new zone name behind a loading indicator. On success it toasts and calls v_2.A
 * with a handler for the new order list and a loader that runs loadCoroutine on the IO dispatcher.
 * On failure it toasts the server message.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrderViewModel.editTableAction(tableId: String, zoneName: String) {
    showLoading("正在编辑...")
    val response = withContext(Dispatchers.IO) {
        repository.updateDishCoroutine(tableId, zoneName)
    }
    // The indicator is hidden before branching, so both outcomes leave it off.
    hideLoading()
    if (response.success) {
        ToastUtils.showShort("编辑成功!")
        v_2.A(this, { freshData ->
            if (freshData.success) {
                // A failed refresh keeps the current orders, while a null payload clears them.
                _orderState.value = freshData.data ?: emptyList()
            }
        }, {
            withContext(Dispatchers.IO) {
                loadCoroutine()
            }
        })
    } else {
        ToastUtils.showShort("编辑失败:" + response.msg)
    }
}
