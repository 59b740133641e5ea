/*
 * Loads a lost-item detail for the query on the IO dispatcher while the view model shows loading.
 * It then stores the data in mutableState or shows the failure message in a toast.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

class FetchDataLoader(
    private val viewModel: ActionViewModel,
    private val query: String
) {
    suspend fun load() {
        BaseViewModel.showLoading(viewModel)
        val response = withContext(Dispatchers.IO) { viewModel.repository.getLostItemDetail(query) }
        viewModel.hideLoading()

        if (response.success) {
            viewModel.mutableState.value = response.data
        } else {
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}
