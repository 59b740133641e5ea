/*
 * Shows a progress message first, then runs addUser with the title and content through onIO on
 * AppDispatchers.io.
 */
package app.task

import app.jalmeria.AppDispatchers
import app.monitor2.onIO

class AddItemLambda(val viewModel: RepositoryHolder, val title: String, val content: String) {
    suspend fun addItem() {
        viewModel.showProgress("正在添加...")
        AppDispatchers.io
            .onIO { viewModel.addUser(title, content) }
    }
}
