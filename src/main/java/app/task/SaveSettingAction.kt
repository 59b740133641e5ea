/*
 * Saves an overtime reason for a table log: shows loading, posts the map on the IO dispatcher,
 * hides loading, then toasts success or the returned message.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils

internal class SaveSettingAction(private val presenter: ChasingDishesViewModel, private val name: String, private val value: String) {
    suspend operator fun invoke() {
        presenter.showLoading()
        val r = withContext(Dispatchers.IO) {
            // The name argument is sent as tableLogId.
            presenter.repository.setOverTimeReason(mapOf("tableLogId" to name, "overTimeReason" to value))
        }
        presenter.hideLoading()
        if (r.success) {
            ToastUtils.showShort("设置成功")
        } else {
            ToastUtils.showShort("设置失败:" + r.msg)
        }
    }
}
