package ui.data

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.ReportOverviewResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one day's figures into the view model; a failure keeps the old figures and shows the
 * server message.
 */
class FetchReportLambda(
    private val viewModel: DayViewModel,
    private val day: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        @Suppress("UNCHECKED_CAST")
        val response = withContext(Dispatchers.IO) { ReportDetailLoader(viewModel, day).load() } as BaseResponse<ReportOverviewResp>
        viewModel.hideLoading()
        if (response.success) {
            viewModel.stateFlow.value = response.data
        } else {
            ToastUtils.showShort(response.msg ?: "获取数据失败")
        }
    }
}
