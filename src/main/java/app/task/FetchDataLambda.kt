/*
 * Shows loading, runs the by-id request on the IO dispatcher, and then hides loading whatever the
 * outcome. On success it publishes the response data to stateFlow, and otherwise it toasts the
 * server message.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

/** 带加载态，在 IO 线程获取指定 id 的数据，成功写入 stateFlow */
suspend fun SingleStateHolder.fetchData(targetId: String) {
    BaseViewModel.showLoading(this)
    val resp = withContext(Dispatchers.IO) { RequestByIdCoroutine(this@fetchData, targetId).run() } as BaseResponse<*>
    // Loading is hidden before the success check, so it is cleared on both the success and the
    // failure path.
    hideLoading()
    if (resp.success) {
        stateFlow.value = resp.data
    } else {
        ToastUtils.showShort("获取失败:" + resp.msg, *emptyArray<Any>())
    }
}
