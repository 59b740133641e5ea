/*
 * Sends a realName change for userId on the IO dispatcher behind a loading indicator; success
 * toasts and launches a reload request, failure toasts the server message.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import app.ui.launchRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun UpdateUserProfileJob(owner: SingleListViewModel, userId: String, realName: String) {
    owner.showLoading("正在编辑...")
    // The repository receives a map keyed userId and realName.
    val res = withContext(Dispatchers.IO) { owner.repository.updatePerson(mapOf("userId" to userId, "realName" to realName)) }
    owner.hideLoading()
    if (res.success) { ToastUtils.showShort("编辑成功"); owner.launchRequest(
        { StaffErrorHandler(owner, 1).invoke(it) }) { FetchPersonnelLambda(owner).invoke() }
    }
    else ToastUtils.showShort("编辑失败:" + res.msg)
}
