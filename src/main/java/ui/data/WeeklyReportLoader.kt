package ui.data

import com.blankj.utilcode.util.ToastUtils
import app.monitor2.CoroutineUtils
import viewmodel.showLoading

class WeeklyReportLoader(
    private val viewModel: StateViewModel,
) {
    suspend fun load() {
        viewModel.showLoading()
        val response = CoroutineUtils.withIo(z6.u0_2.b) { viewModel.repository.getWeeklyReport() }
        viewModel.hideLoading()
        if (response.success) {
            // Data is emitted without a null fallback, unlike the urge-records loader.
            viewModel.stateFlow.emit(response.data)
        } else {
            // A null msg falls back to a fixed message.
            ToastUtils.showShort(response.msg ?: "获取周报失败")
        }
    }
}
