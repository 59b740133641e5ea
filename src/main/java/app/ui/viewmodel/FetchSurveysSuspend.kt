/*
 * Fetches hotel survey responses on the IO dispatcher and publishes them to the UI state, or
 * toasts the failure message.
 */
package app.ui.viewmodel

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfigViewModel.fetchSurveys() {
    showLoading()
    val response = withContext(Dispatchers.IO) { repository.getHotelSurveyResponses() }
    hideLoading()
    if (response.success) {
        // A null payload becomes an empty list.
        _uiState.value = response.data ?: emptyList<Any>()
    } else {
        ToastUtils.showShort("获取问卷失败:${response.msg}")
    }
}
