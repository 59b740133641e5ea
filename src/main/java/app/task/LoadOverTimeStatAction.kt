package app.task

import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OverTimeDistributionResp

/**
 * Fetches overtime stats on the IO dispatcher and turns each row into table cells.
 */
internal class LoadOverTimeStatAction(private val owner: RecordingViewModel) {
    suspend operator fun invoke() {
        val response = CoroutineUtils.withContext(AppDispatchers.IO) { FetchResponseLambda(owner)() } as BaseResponse<*>
        if (response.success) {
            val list = response.data as List<OverTimeDistributionResp>? ?: emptyList<OverTimeDistributionResp>()
            // Each row becomes three strings in this order: table name, total, proportion; nulls
            // become "". Example: "A1", null, "20%" gives ["A1", "", "20%"].
            owner.getListState().value = list
                .map { row ->
                    listOf(
                        row.getGuestTableName().orEmpty(),
                        row.getTotal().orEmpty(),
                        row.getProportion().orEmpty(),
                    )
                }
        } else {
            ToastUtils.showShort(response.msg ?: "获取数据失败")
        }
    }
}
