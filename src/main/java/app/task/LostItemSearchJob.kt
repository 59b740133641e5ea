/*
 * Fetches lost items off the main thread behind a loading indicator, filters them by keyword, and
 * publishes the matches or shows a failure toast.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.LostItemResp
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LostItemSearchJob(owner: SearchViewModel3, keyword: String?) {
    owner.showLoading()
    val res = withContext(Dispatchers.IO) { FetchSessionAction(owner) } as BaseResponse<List<LostItemResp>>
    // Runs before the result check, so the indicator clears for both success and failure
    // responses.
    owner.hideLoading()
    if (res.success) {
        val list: List<LostItemResp> = res.data ?: emptyList()
        // A null or empty keyword keeps every item; otherwise items with a null itemName are
        // dropped, e.g. keyword "bag" keeps "Red bag".
        val filtered = list.filter { keyword.isNullOrEmpty() || it.itemName?.contains(keyword) == true }
        owner.results.value = filtered
    } else ToastUtils.showShort("获取失败:" + res.msg)
}
