package app.task

import kotlinx.coroutines.CoroutineScope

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

