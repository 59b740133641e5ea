package app.task

import com.blankj.utilcode.util.ToastUtils
import app.monitor2.CoroutineUtils
import app.jalmeria.AppDispatchers

suspend fun LoadLostItemsJob(owner: ChasingDishesViewModel) {
    owner.showLoading()
    // If loading is false, only the title is sent; otherwise the subtitle is also sent.
    val res = CoroutineUtils.withContext(AppDispatchers.background) { if (!owner.loading) owner.repository.getOrderDetailNoTimeOut(owner.title) else owner.repository.getCustomOrderDetailNoTimeOut(owner.title, owner.subtitle) }
    owner.hideProgress()
    // On failure, shows the server message, or a fallback if it is null.
    if (res.getSuccess()) owner.items.publish(res.getData() ?: emptyList())
    else ToastUtils.showShort(res.getMsg() ?: "获取数据失败")
}
