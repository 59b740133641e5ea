/*
 * Shows loading, runs SubmitCodeAction for the table and date range on the IO dispatcher, and
 * hides loading before checking the result.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchOverTimeCoroutine(
    private val owner: DataViewModel,
    private val tableId: String,
    private val startDate: String,
    private val endDate: String
) {
    suspend operator fun invoke() {
        owner.showLoading()
        val response = withContext(
            Dispatchers.IO
        ) { SubmitCodeAction(owner, tableId, startDate, endDate)() }
        owner.hideLoading()
        if (response.success) {
            // Each record becomes a row of name, start and duration, with nulls shown as empty
            // text. A failed response changes nothing.
            owner.mutableItems.value = (response.data ?: emptyList()).map {
                listOf(it.tableName ?: "", it.startTime ?: "", it.overTimeDuration ?: "")
            }
        }
    }
}
