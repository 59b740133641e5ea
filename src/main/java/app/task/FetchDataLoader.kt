package app.task

import androidx.compose.ui.contentcapture.a_2
import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

class FetchDataLoader(
    private val viewModel: SearchViewModel2,
    private val query: String
) {
    suspend fun load() {
        BaseViewModel.showLoading(viewModel)
        val response = CoroutineUtils.withDispatcher(AppDispatchers.io, QueryByKeyAction(viewModel, query)) as BaseResponse
        // Loading is hidden before the result is checked, so it clears on both success and
        // failure.
        viewModel.hideLoading()

        if (response.success) {
            viewModel.mutableState.value = response.data
        } else {
            ToastUtils.showShort(a_2.j("获取失败:", response.msg))
        }
    }
}
