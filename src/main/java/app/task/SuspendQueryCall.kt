/*
 * Returns the repository's report overview for the query string, with no other handling.
 */
package app.task

internal suspend fun ReportViewModel2.suspendQueryCall(query: String) =
    repository.getReportOverview(query)
