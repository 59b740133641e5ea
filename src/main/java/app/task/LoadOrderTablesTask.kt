package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the order-complete tables of the serving-speed report into the view model's rows: the
 * report type alone, or the custom range when both dates are given; big or small tables, with or
 * without the timed-out orders.
 */
class LoadOrderTablesTask(
    private val viewModel: ItemListViewModel,
    private val startTime: String,
    private val endTime: String,
    private val type: String,
    private val smallTable: Boolean,
    private val overTime: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.showLoading()
    val response = withContext(Dispatchers.IO) {
        ApiRequestDispatcher(viewModel, startTime, endTime, type, smallTable, overTime).dispatch()
    }
    viewModel.hideLoading()
    if (response.success) {
        // Null data gives an empty list, which still replaces the current items.
        val resp = response.data ?: emptyList()
        // Each row becomes tableName, startTime and completeDuration, with null fields as empty
        // strings.
        val transformed = resp.map { item ->
            listOf(item.tableName ?: "", item.startTime ?: "", item.completeDuration ?: "")
        }
        viewModel.itemsState.value = transformed
    }
  }
}
