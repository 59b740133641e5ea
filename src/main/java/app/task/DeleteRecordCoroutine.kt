/*
 * Deletes one record by id for a DeskViewModel; only the request runs on the IO dispatcher, while
 * the message, toasts and owner.load() refresh stay on the caller's context.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

/**
 * 删除记录的协程代理
 * 封装了删除逻辑：显示Loading -> 调用接口 -> 隐藏Loading -> 成功刷新/失败Toast
 */
class DeleteRecordCoroutine(
    private val owner: DeskViewModel,
    private val id: String
) {
    /**
     * An exception from the request leaves run before hideLoading and any toast.
     */
    suspend fun run() {
        // 1. 显示加载提示
        owner.setMessage("正在删除...")

        // 2. 发起网络请求
        val resp = withContext(Dispatchers.IO) { RemoteActionFetch(owner, id)() }

        // 3. 隐藏加载提示
        owner.hideLoading()

        // 4. 处理结果
        if (resp.success) {
            ToastUtils.showShort("删除成功!")
            // 刷新列表
            owner.load()
        } else {
            ToastUtils.showShort("删除失败:"+resp.msg)
        }
    }
}
