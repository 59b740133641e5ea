/*
 * Shows a loading message first, then runs AddGuestTableAction on the IO dispatcher, passing this
 * handler and the callback.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProgressHandler.addItemTask(name: String, accountName: String, state: String, callback: () -> Unit) {
    this.showLoading("正在添加...")
    withContext(Dispatchers.IO) {
        AddGuestTableAction(name, accountName, state, this@addItemTask, callback)()
    }
}
