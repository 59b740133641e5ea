/*
 * Loads ranking results off the main thread between showing and hiding the view model's loading
 * state, then either shows a failure toast or publishes the results to resultsState.
 */
package app.voice

import app.task.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchRank(viewModel: VoiceRankViewModel, startDate: String, endDate: String, sortOrder: String) {
    BaseViewModel.showLoading(viewModel)
    val results = withContext(Dispatchers.IO, DishStatsLoader(viewModel, startDate, endDate, sortOrder))
    viewModel.hideLoading()
    // A null result from DishStatsLoader counts as failure, and resultsState keeps its previous
    // value.
    if (results == null) {
        ToastUtils.showShort("获取排行榜数据失败")
    } else {
        viewModel.resultsState.value = results
    }
}
