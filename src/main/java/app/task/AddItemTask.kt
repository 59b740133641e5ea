package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemViewModel.addItemTask(name: String, accountName: String, state: String, callback: () -> Unit) {
    // Progress shows before the IO switch; nothing in this function hides it.
    this.showProgress("正在添加...")
    withContext(Dispatchers.IO) {
        this@addItemTask.addGuestTableAction(name, accountName, state, callback)
    }
}
