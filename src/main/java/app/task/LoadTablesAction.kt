/*
 * Fetches the home table list on the IO dispatcher and publishes it to the presenter's listState,
 * or toasts the returned message.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils

internal class LoadTablesAction(private val presenter: PatrolStateHolder) {
    suspend operator fun invoke() {

        val r = withContext(Dispatchers.IO) { presenter.repo.getHomeTableList() }
        val data = r.data
        // A successful response with null data is treated as a failure.
        if (r.success && data != null) {
            presenter.listState.value = data
        } else {
            ToastUtils.showShort("加载桌位失败:" + r.msg)
        }
    }
}
