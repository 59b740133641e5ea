/*
 * Fetches a customer day report and passes code as both arguments.
 */
package ui.data

class ReportDetailLoader(
    private val repository: DayViewModel,
    private val code: String,
) {
    suspend fun load(): Any? {
        return repository.repository.getCustomerDayReport(code, code)
    }
}
