package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TableSelectMultiViewModel.loadTableList() {
        showLoading()
        val response = withContext(Dispatchers.IO) {
                repository.fetchCoroutine()
        }
        hideLoading()

        // A null list empties the items; on failure the previous items stay.
        if (response.success) {
                val entities = response.data ?: emptyList()
                _mutableItems.value = entities
        } else {
                ToastUtils.showShort("获取桌位列表失败:" + response.msg)
        }
}
