package app.task

import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

/**
 * Shows loading, fetches talkie configs on the IO dispatcher, and publishes them sorted.
 */
internal class LoadConfigAction(private val owner: MealVoiceViewModel) {
    suspend operator fun invoke() {
        BaseViewModel.showLoading(owner)
        val response = CoroutineUtils.withContext(AppDispatchers.IO) { TableLoadLambda2(owner)() } as BaseResponse<*>
        // Runs before the success check, so it happens on both outcomes.
        owner.getUsername()
        if (response.success) {
            val list = response.data as List<SysTalkieConfig>? ?: emptyList<SysTalkieConfig>()
            owner.getState().value = list.sortedWith(SortComparator(0))
        } else {
            // Fixed text is used only when the server message is null.
            ToastUtils.showShort(response.msg ?: "获取配置失败")
        }
    }
}
