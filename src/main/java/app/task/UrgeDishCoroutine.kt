package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
     * Sends every dish name in the current list in one request; a null name becomes an empty string, so
     * count and order match the list.
     */
    suspend fun run() {
        owner.showLoading()
        
        // 获取当前列表数据
        val currentList = owner.itemsState.value
        // 获取所有 id
        val ids = currentList.map { it.dishName ?: "" }
        // 调用接口
        val resp = withContext(Dispatchers.IO) { HastenMealRequestAction(owner, ids)() } as BaseResponse
        
        owner.hideLoading()

        if (resp.success) {
            ToastUtils.showShort("催菜成功!")
            owner.eventChannel.tryEmit(Unit)
        } else {
            ToastUtils.showShort("催菜失败:" + resp.msg)
        }
    }
}
