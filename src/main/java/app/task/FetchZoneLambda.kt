/*
 * Loads zones off the main thread between showLoading and hideLoading, then puts the list into the
 * items state or shows a toast on failure.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils

class FetchZoneLambda(private val viewModel: ListViewModel2) {
    suspend fun invoke() {
        viewModel.showLoading()
        val resp = withContext(Dispatchers.IO) {
            viewModel.repository.getZoneList()
        }
        viewModel.hideLoading()
        if (resp.success) {
            // A missing list is shown as empty
            val rebuilt = resp.data as List<*>? ?: emptyList<Any>()
            viewModel.items.value = rebuilt
        } else {
            ToastUtils.showShort("\u83b7\u53d6\u5206\u533a\u4fe1\u606f\u5931\u8d25:" + resp.msg)
        }
    }
}
