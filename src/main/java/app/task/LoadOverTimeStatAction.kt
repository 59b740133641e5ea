/*
 * Fetches the overtime distribution without a loading indicator and turns each row into a list of
 * display strings, or toasts the server message on failure.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OverTimeDistributionResp

internal class LoadOverTimeStatAction(private val owner: RecordingViewModel) {
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) { owner.fetchResponse() }
        if (response.success) {
            val list = response.data ?: emptyList<OverTimeDistributionResp>()
            // Each row becomes table name, total and proportion in that order; a null field
            // becomes an empty string, so a row with a null total still yields three columns.
            owner._listState.value = list
                .map { row ->
                    listOf(
                        row.guestTableName.orEmpty(),
                        row.total.orEmpty(),
                        row.proportion.orEmpty(),
                    )
                }
        } else {
            ToastUtils.showShort(response.msg ?: "获取数据失败")
        }
    }
}
