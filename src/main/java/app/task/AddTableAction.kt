/*
 * Shows a loading message, then adds the table with this id on the IO dispatcher.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddTableAction.addTable(id: String) {
    showLoading("正在添加...")
    withContext(Dispatchers.IO) {
        repository.addTable(id) }
}
