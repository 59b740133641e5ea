package app.task

import androidx.compose.ui.contentcapture.a_2
import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils

private class SaveSettingAction(private val presenter: ChasingDishesViewModel, private val name: String, private val value: String) {
    suspend operator fun invoke() {
        presenter.showLoadingDialog()
        // The dialog stays up until the io-dispatched update returns.
        val r = CoroutineUtils.runOn(AppDispatchers.io) {
            presenter.repository.updateOvertimeReason(name, value)
        }
        // Loading is hidden before the outcome toast on both paths.
        presenter.hideLoading()
        if (r.success) {
            ToastUtils.showShort("设置成功")
        } else {
            ToastUtils.showShort(a_2.j("设置失败:", r.msg))
        }
    }
}
