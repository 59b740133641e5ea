package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the hasten-meal detail of one dish (all dishes for "") into the detail tab's rows.
 */
class LoadDishDistributionAction(private val viewModel: PagingViewModel, private val dishName: String) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        val response = withContext(Dispatchers.IO) { ScopedRequestLambda(viewModel, dishName)(this) }
        viewModel.hideLoading()
        if (response.success) {
            // Each row follows the detail headers: dish, hasten time, table.
            viewModel.stateFlow.value = (response.data ?: emptyList()).map {
                listOf(it.dishName ?: "", it.hastenTime ?: "", it.tableName ?: "")
            }
        } else {
            ToastUtils.showShort(response.msg ?: "获取数据失败")
        }
    }
}
