package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadOrderTablesTask(
    viewModel: ItemListViewModel,
    branchId: String?,
    startTime: String?,
    endTime: String?,
    isLadder: Boolean,
    isDesc: Boolean
) {
    viewModel.showLoading()
    val response = withContext(Dispatchers.IO) {
        viewModel.repository.getOrderCompleteTables(branchId, startTime, endTime, isLadder, isDesc)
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
        viewModel.itemsState.update(transformed)
    }
}
