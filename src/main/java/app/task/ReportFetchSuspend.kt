package app.task

/**
 * Runs on the caller's dispatcher; reportOverviewFetch wraps it in IO.
 */
suspend fun ScaleViewModel.reportFetchSuspend(
    startDate: String,
    endDate: String
) = repository.getCustomerDayReport( startDate, endDate)
