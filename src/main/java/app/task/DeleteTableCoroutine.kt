/*
 * Deletes a table by name for a ListViewModel; the OrderQueryAction call runs on the IO
 * dispatcher, and its result is cast to BaseResponse<*>, which throws if another type comes back.
 */
package app.task

import app.ui.launchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

/**
 * 删除桌台的协程代理
 * 封装了删除逻辑：显示Loading -> 调用接口 -> 隐藏Loading -> 成功刷新/失败Toast
 */
class DeleteTableCoroutine(
    private val owner: ListViewModel,
    private val tableName: String
) {
    suspend fun run() {
        // 1. 显示加载提示
        owner.setMessage("正在删除...")

        // 2. 发起网络请求
        val resp = withContext(Dispatchers.IO) { OrderQueryAction(owner, tableName)() } as BaseResponse<*>

        // 3. 隐藏加载提示
        owner.hideLoading()

        // 4. 处理结果
        if (resp.success) {
            // The refresh goes through owner.launchRequest, with LoadOrderAction as the request
            // and a lambda that hands its argument to OperationFailureHandler(owner, 0).
            ToastUtils.showShort("删除成功!")
            // 刷新列表
            owner.launchRequest({ OperationFailureHandler(owner, 0).invoke(it) }) { LoadOrderAction(owner)() }
        } else {
            ToastUtils.showShort("删除失败:"+resp.msg)
        }
    }
}
