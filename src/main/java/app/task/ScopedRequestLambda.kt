package app.task

import kotlinx.coroutines.CoroutineScope

class ScopedRequestLambda(
    private val viewModel: BadgeBindComponents,
    private val orderId: String
) {
    /**
     * useCustom selects the custom endpoint, which also needs zoneCode. Both calls use hotelCode
     * and orderId.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
            if (!viewModel.useCustom) {
                viewModel.repository.getHastenMealDistributionDetail(viewModel.hotelCode, orderId)
            } else {
                viewModel.repository.getCustomHastenMealDistributionDetail(
                        viewModel.hotelCode,
                        viewModel.zoneCode,
                        orderId
                )
            }
}
