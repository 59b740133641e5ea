package app.task

import kotlinx.coroutines.CoroutineScope

class ScopedRequestLambda(
    private val viewModel: PagingViewModel,
    private val orderId: String
) {
    /**
     * isCustom selects the custom endpoint, which also needs endDate. Both calls use
     * startDate and orderId.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
            if (!viewModel.isCustom) {
                viewModel.repository.getHastenMealDistributionDetail(viewModel.startDate, orderId)
            } else {
                viewModel.repository.getCustomHastenMealDistributionDetail(
                        viewModel.startDate,
                        viewModel.endDate,
                        orderId
                )
            }
}

