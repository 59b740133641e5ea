/*
 * Runs the hasten-meal call on the IO dispatcher between showing and hiding loading, then toasts
 * the outcome and on success launches a refresh.
 */
package app.task

import app.handler.ResultHandler
import com.blankj.utilcode.util.ToastUtils
import app.ui.launchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HastenMealResultHandler(
    private val owner: SelectionViewModel,
    private val mealName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseViewModel.showLoading(owner)
        val response = withContext(
            Dispatchers.IO
        ) { HastenMealAction(owner, mealName)() }
        // Loading is hidden before the branch so both outcomes clear it; an exception thrown by
        // the IO call skips this line.
        owner.hideLoading()
        if (response.success) {
            ToastUtils.showShort("催菜成功!")
            owner.launchRequest({ ResultHandler(11)(it) }) { HastenMealRefresh(owner).run() }
        } else {
            ToastUtils.showShort("催菜失败:" + response.msg)
        }
    }
}
