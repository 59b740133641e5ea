/*
 * Shows a submitting message, runs the lost-item submission on the IO dispatcher, hides loading,
 * then toasts the outcome.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils

class LostItemSubmitResultHandler(
    private val owner: EventStateHolder,
    private val itemName: String,
    private val finderName: String,
    private val remarks: String
) {
    suspend operator fun invoke() {
        owner.setMessage("正在提交...")
        val response = withContext(Dispatchers.IO) { LostItemSubmitAction(owner, itemName, finderName, remarks)() }
        owner.hideLoading()
        if (response.success) {
            ToastUtils.showShort("提交成功")
            // Only a successful response reaches this emission; a failure shows the server message
            // instead and emits nothing.
            owner.eventChannel.tryEmit(Unit)
        } else {
            ToastUtils.showShort("提交失败:" + response.msg)
        }
    }
}
