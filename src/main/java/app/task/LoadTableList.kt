/*
 * Fetches the table list behind a loading indicator and stores it in the shared items, or toasts
 * the server message on failure.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SharedItemsViewModel.loadTableList() {
        showLoading()
        val response = withContext(Dispatchers.IO) {
                FetchCoroutine(this@loadTableList)()
        }
        hideLoading()

        if (response.success) {
                // A null payload stores an empty list, clearing any earlier items.
                val entities = response.data ?: emptyList()
                mutableItems.value = entities
        } else {
                ToastUtils.showShort("获取桌位列表失败:" + response.msg)
        }
}
