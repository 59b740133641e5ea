package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadLostItemsJob(owner: ChasingDishesViewModel) {
    owner.showLoading()
    // If loading is false, only the title is sent; otherwise the subtitle is also sent.
    val res = withContext(Dispatchers.IO) { if (!owner.loading) owner.repository.getOrderDetailNoTimeOut(owner.title) else owner.repository.getCustomOrderDetailNoTimeOut(owner.title, owner.subtitle) }
    owner.hideLoading()
    // On failure, shows the server message, or a fallback if it is null.
    if (res.success) owner.selectedState.value = res.data.orEmpty()
    else ToastUtils.showShort(res.msg ?: "获取数据失败")
}
