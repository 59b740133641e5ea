/*
 * Shows a loading message, then runs AddZoneTask for the given name on the IO dispatcher and
 * suspends until it returns.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddItemSuspend(
    private val presenter: ReportViewModel,
    private val name: String
) {
    suspend fun add() {
        presenter.showLoading("正在添加...")
        withContext(Dispatchers.IO) {
            AddZoneTask(presenter, name).execute()
        }
    }
}
