/*
 * Loads the user list with a loading indicator shown, then publishes the list into the view
 * model's state or shows a toast with the server message.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils

class FetchPersonnelLambda(private val viewModel: SingleListViewModel) {
    suspend fun invoke() {
        viewModel.showLoading()
        // The repository call runs on the IO dispatcher, and execution returns to the caller's
        // context before the loader is hidden and the state is set.
        val resp = withContext(Dispatchers.IO) {
            viewModel.repository.getUserList()
        }
        viewModel.hideLoading()
        if (resp.success) {
            // A missing list is shown as empty
            val rebuilt = resp.data as List<*>? ?: emptyList<Any>()
            viewModel.mutableState.value = rebuilt
        } else {
            // The fixed prefix is joined directly with resp.msg.
            ToastUtils.showShort("\u83b7\u53d6\u4eba\u5458\u4fe1\u606f\u5931\u8d25:" + resp.msg)
        }
    }
}
