/*
 * Wraps one deferred hasten-overview fetch, passing key as the start date and value as the end
 * date.
 */
package ui.data

class SuspendRequestLambda(
    private val viewModel: QueryViewModel,
    private val key: String,
    private val value: String,
) {
    suspend operator fun invoke() = viewModel.repository.getHastenOverview(startDate = key, endDate = value)
}
