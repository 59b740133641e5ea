/*
 * Loads query data by starting two requests at once in the given scope and publishing the results
 * to the view model after both finish. SuspendRequestLambda runs on the IO dispatcher, and
 * SafeRequestLambda gives a nullable response. The loading indicator is hidden before either
 * outcome is applied.
 */
package ui.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.blankj.utilcode.util.ToastUtils

internal class LoadDataLambda(
    private val viewModel: QueryViewModel,
    private val key: String,
    private val value: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val async = coroutineScope.async(Dispatchers.IO) { SuspendRequestLambda(viewModel, key, value)() }
        val future = coroutineScope.async { SafeRequestLambda(viewModel, key, value)() }
        val baseResponse = async.await()
        val baseResponse2 = future.await()
        val vm = this.viewModel
        vm.run {
            hideLoading()
        }
        if (baseResponse.success) {
            this.viewModel._keyword.value = this.key
            this.viewModel._startDate.value = this.value
            this.viewModel._endDate.value = baseResponse.data
            // A null, unsuccessful or data-less second response becomes an empty list, so _items
            // is never set to null here.
            var list = if (baseResponse2?.success == true) baseResponse2?.data else null
            if (list == null) {
                list = emptyList()
            }
            this.viewModel._items.value = list
        } else {
            // Uses the fixed fallback text when msg is null.
            ToastUtils.showShort(baseResponse.msg ?: "获取催菜数据失败")
        }
    }
}
