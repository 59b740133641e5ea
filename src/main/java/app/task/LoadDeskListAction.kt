/*
 * Fetches the tables through LoadCoroutine on the IO dispatcher while the owner's loading state is
 * shown, then stores them in the owner's items or toasts the failure message.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.TableResp

internal class LoadDeskListAction(private val owner: DeskViewModel) {
    suspend operator fun invoke() {
        BaseViewModel.showLoading(owner)
        val response = withContext(Dispatchers.IO) { LoadCoroutine(owner).run() } as BaseResponse<*>
        owner.hideLoading()
        if (response.success) {
            // Null data yields an empty list.
            owner.items.value = response.data as List<TableResp>? ?: emptyList<TableResp>()
        } else {
            ToastUtils.showShort("获取桌位信息失败:" + response.msg)
        }
    }
}
