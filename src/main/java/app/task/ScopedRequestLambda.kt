package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScopedRequestLambda(
    private val viewModel: PagingViewModel,
    private val orderId: String
) {
    /**
     * loadingFlag selects the custom endpoint, which also needs currentKey. Both calls use
     * currentKeyword and orderId.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
            if (!viewModel.loadingFlag) {
                viewModel.repository.getHastenMealDistributionDetail(viewModel.currentKeyword, orderId)
            } else {
                viewModel.repository.getCustomHastenMealDistributionDetail(
                        viewModel.currentKeyword,
                        viewModel.currentKey,
                        orderId
                )
            }
}

/**
 * Loads the hasten-meal detail rows of [dishName] ("" for all dishes) into the view model's
 * second tab.
 */
class LoadDishDistributionAction(private val viewModel: PagingViewModel, private val dishName: String) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        val response = withContext(Dispatchers.IO) { ScopedRequestLambda(viewModel, dishName)(this) }
        viewModel.hideLoading()
        if (response.success) {
            // Each detail becomes a row of dish, hasten time and table, matching the detail
            // headers; null fields become empty strings.
            viewModel.stateFlow.value = (response.data ?: emptyList()).map {
                listOf(it.dishName ?: "", it.hastenTime ?: "", it.tableName ?: "")
            }
        } else {
            ToastUtils.showShort(response.msg ?: "获取数据失败")
        }
    }
}
