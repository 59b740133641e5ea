/*
 * Loads the list on the IO dispatcher and puts it into itemsState, or toasts the failure message.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.withContext
import com.drataza.phone.network.resp.TalkieLogResp

internal suspend fun fetchListTask(viewModel: ReportFilterViewModel) {
    viewModel.showLoading()
    val response = withContext(Dispatchers.IO) {
        ModeDispatchLoader(viewModel).load()
    }
    viewModel.hideLoading()
    if (response.success) {
        // A null data field empties the list rather than keeping the old items.
        viewModel.itemsState.value = response.data ?: emptyList<TalkieLogResp>()
    } else {
        ToastUtils.showShort((("获取失败:" + response.msg)))
    }
}
