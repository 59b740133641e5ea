/*
 * Fetches table rows for a date range and name through DeskRequestTask on the IO dispatcher. It
 * then publishes each row as a list of three strings to the view model's itemsFlow.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderTableLoader(
    private val viewModel: ListStateHolder,
    private val startDate: String,
    private val endDate: String,
    private val name: String,
    private val refresh: Boolean
) {

    suspend fun load() {
        viewModel.showLoading()
        val resp = withContext(Dispatchers.IO) {
            DeskRequestTask(viewModel, startDate, endDate, name, refresh).execute()
        }
        // Loading is hidden whatever resp.success is, and on failure itemsFlow keeps its previous
        // rows.
        viewModel.hideLoading()
        if (resp.success) {
            val tableResps = resp.data ?: emptyList()
            val tableList = tableResps.map { item ->
                listOf(
                    item.tableName ?: "",
                    item.startTime ?: "",
                    item.completeDuration ?: ""
                )
            }
            viewModel.itemsFlow.value = tableList
        }
    }
}
