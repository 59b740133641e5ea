/*
 * Loads badge records by showing loading, running the fetch on the IO dispatcher, and hiding
 * loading, then either storing the list or showing a toast with the failure message.
 */
package app.badge

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListLambda(val viewModel: RecordListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = withContext(Dispatchers.IO) { FetchTokenLambda(viewModel)() } as BaseResponse<*>
        viewModel.hideLoading()
        if (response.success) {
            // A successful response with null data replaces the records with an empty list.
            val data = response.data as List<*>?
            val list = data ?: emptyList<Any?>()
            viewModel._recordsState.value = list
        } else {
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}
