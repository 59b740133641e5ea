package app.task

import app.handler.ResultHandler
import app.ui.launchRequest
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上桌: marks the hastened dish with [dishId] as served (app/set/finish, key "id"), then reloads
 * the hasten log as a successful hasten does.
 */
class SeatTableAction(
    private val owner: SelectionViewModel,
    private val dishId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseViewModel.showLoading(owner)
        val response = withContext(Dispatchers.IO) { owner.repository.finishSet(mapOf("id" to dishId)) }
        owner.hideLoading()
        if (response.success) {
            ToastUtils.showShort("上桌成功!")
            owner.launchRequest({ ResultHandler(11)(it) }) { HastenMealRefresh(owner).run() }
        } else {
            ToastUtils.showShort("上桌失败:" + response.msg)
        }
    }
}
