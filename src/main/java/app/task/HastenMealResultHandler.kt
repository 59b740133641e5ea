package app.task

import app.jalmeria.AppDispatchers
import app.handler.ResultHandler
import app.monitor2.CoroutineUtils
import androidx.compose.ui.contentcapture.a_2
import com.blankj.utilcode.util.ToastUtils
import com.google.crypto.tink.internal.v_2

class HastenMealResultHandler(
    private val owner: SelectionViewModel,
    private val mealName: String
) {
    suspend operator fun invoke() {
        BaseViewModel.showLoading(owner)
        val response = CoroutineUtils.runOn(
            AppDispatchers.io
        ) { HastenMealAction(owner, mealName)() }
        // Loading is hidden before the result is checked, so both outcomes clear it.
        owner.hideLoading()
        if (response.success) {
            ToastUtils.showShort("催菜成功!")
            // The log reload starts only after a successful hasten.
            v_2.A(owner, ResultHandler(11), HastenMealLogLoader(owner))
        } else {
            ToastUtils.showShort(a_2.j("催菜失败:", response.msg))
        }
    }
}
