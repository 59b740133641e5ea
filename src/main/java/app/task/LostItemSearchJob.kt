package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.LostItemResp
import app.monitor2.CoroutineUtils
import app.jalmeria.AppDispatchers

suspend fun LostItemSearchJob(owner: SearchViewModel3, keyword: String?) {
    owner.showLoading()
    val res = CoroutineUtils.withContext(AppDispatchers.background) { owner.fetchSessionApi() }
    owner.hideProgress()
    if (res.getSuccess()) {
        // A null data payload is published as an empty list.
        val list: List<LostItemResp> = res.getData() ?: emptyList()
        // A null or empty keyword keeps every item; otherwise items with a null name never match.
        val filtered = list.filter { keyword.isNullOrEmpty() || it.getItemName()?.contains(keyword) == true }
        owner.results.publish(filtered)
    } else ToastUtils.showShort("获取失败:" + res.getMsg())
}
