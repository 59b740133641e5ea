/*
 * Calls sendCustomTextMessage for id, hides the loading indicator, then toasts success or the
 * response's msg.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils

class InvokeApiCoroutine(private val vm: AppUpdateViewModel, private val id: String?) {
    suspend operator fun invoke() {
        // id must be non-null here, since the !! throws otherwise.
        val v1 = vm.repository.sendCustomTextMessage(id!!)
        vm.hideLoading()
        if (v1.success) {
            ToastUtils.showShort("调用成功!")
        } else {
            ToastUtils.showShort("调用失败:" + v1.msg)
        }
    }
}
