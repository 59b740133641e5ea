/*
 * Loads the talkie configuration for the owner view model: it shows loading, fetches on the IO
 * dispatcher, hides loading, then publishes the sorted list or toasts the server message.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.TalkieConfigResp

internal class LoadConfigAction(private val owner: MealVoiceViewModel) {
    suspend operator fun invoke() {
        BaseViewModel.showLoading(owner)
        val response = withContext(Dispatchers.IO) { owner.api.getTalkieConfigByHotel() } as BaseResponse<*>
        owner.hideLoading()
        if (response.success) {
            // Null data becomes an empty list, so a successful load always publishes a list.
            val list = response.data as List<TalkieConfigResp>? ?: emptyList<TalkieConfigResp>()
            owner.mutableItems.value = list.sortedWith(SortComparator(0))
        } else {
            ToastUtils.showShort(response.msg ?: "获取配置失败")
        }
    }
}
