package ui.data

import kotlinx.coroutines.CoroutineScope

/**
 * 通过 [DataViewModel] 的接口以两个参数发起请求的协程块，返回接口结果。
 */
fun DataViewModel.requestBlock(first: String, second: String): suspend CoroutineScope.() -> Any? = {
    api.query(first, second)
}
