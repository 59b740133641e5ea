package app.task

import kotlinx.coroutines.CoroutineScope

class SubmitOrderLambda(
    private val viewModel: DateRangeFilterViewModel,
    private val startTime: String,
    private val endTime: String
) {
    /**
     * Queries the table operation log between startTime and endTime, for the table name searched.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
            viewModel.repository.findTableOperateLog(startTime, endTime, viewModel.selectedDate)
}
