package app.task

import app.monitor2.CoroutineUtils
import app.jalmeria.AppDispatchers
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

/**
 * 催菜操作代理类
 * @property owner 当前的 TextListStateHolder
 */
class UrgeDishCoroutine(
    private val owner: TextListStateHolder
) {
    /**
     * Sends every id in the current list in one request; a null id becomes an empty string, so
     * count and order match the list.
     */
    suspend fun run() {
        owner.showLoading()
        
        // 获取当前列表数据
        val currentList = owner.itemsState.value
        // 获取所有 id
        val ids = currentList.map { it.id ?: "" }
        // 调用接口
        val resp = CoroutineUtils.runOn(AppDispatchers.io, HastenMealRequestAction(owner, ids)) as BaseResponse
        
        owner.hideLoading()

        if (resp.success) {
            ToastUtils.showShort("催菜成功!")
            owner.eventChannel.tryEmit(Unit)
        } else {
            ToastUtils.showShort("催菜失败:" + resp.msg)
        }
    }
}
