/*
 * Returns the repository's customer day report for the date range unchanged.
 */
package app.task

suspend fun ReportViewModel2.reportFetchSuspend(
    startDate: String,
    endDate: String
) = repository.getCustomerDayReport( startDate, endDate)
