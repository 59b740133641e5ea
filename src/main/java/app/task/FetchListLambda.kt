/*
 * Runs ReserveRequest on Dispatchers.IO and then, back in the caller's context, stores the data in
 * itemsState, where null becomes an empty list. On failure it toasts msg, or a default text when
 * msg is null.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchListLambda(val viewModel: ChasingDishesViewModel) {
    suspend fun fetch() {
        withContext(Dispatchers.IO) { ReserveRequest(viewModel).execute() }
            .also {
                if (it.success) {
                    viewModel.itemsState.value = it.data.orEmpty()
                } else {
                    ToastUtils.showShort(it.msg ?: "获取数据失败")
                }
            }
    }
}
