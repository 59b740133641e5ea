package app.task

import app.jalmeria.AppDispatchers
import app.monitor2.onIO
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

class FetchListLambda(val viewModel: ChasingDishesViewModel) {
    suspend fun fetch() {
        AppDispatchers.io
            .onIO<BaseResponse<List<Any>>> { viewModel.getReserveList() }
            .also {
                // On failure items keep their previous value. A null msg falls back to a fixed
                // text.
                if (it.success) {
                    // Null data is stored as an empty list, so a success never writes null.
                    viewModel.items.value = it.data.orEmpty()
                } else {
                    ToastUtils.showShort(it.msg ?: "获取数据失败")
                }
            }
    }
}
