/*
 * Runs LoadSessionAction on the IO dispatcher. On success it puts the district names into
 * districtsState, with null becoming empty. On failure it only shows a toast.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils

class FetchDistrictsCoroutine(
    private val owner: DeskViewModel
){
    suspend operator fun invoke(): Unit {
        val response = withContext(Dispatchers.IO) { LoadSessionAction(owner)() } as com.drataza.phone.network.resp.BaseResponse<List<String>>
        if (response.success) {
            owner.districtsState.value = response.data ?: emptyList()
        } else {
            ToastUtils.showShort("获取分区信息失败:${response.msg}")
        }
    }
}
