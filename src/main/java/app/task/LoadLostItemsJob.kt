package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadLostItemsJob(owner: ChasingDishesViewModel) {
    owner.showLoading()
    // If isCustom is false, only the start date is sent; otherwise the end date is also sent.
    val res = withContext(Dispatchers.IO) { if (!owner.isCustom) owner.repository.getOrderDetailNoTimeOut(owner.startDate) else owner.repository.getCustomOrderDetailNoTimeOut(owner.startDate, owner.endDate) }
    owner.hideLoading()
    // On failure, shows the server message, or a fallback if it is null.
    if (res.success) owner.selectedState.value = res.data.orEmpty()
    else ToastUtils.showShort(res.msg ?: "获取数据失败")
}
