/*
 * Sends the userId and realName edit through ChangeZoneNameAction on the IO dispatcher behind a
 * loading indicator, then toasts the outcome.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import app.ui.launchRequest
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun SaveRecordEditJob(owner: ListViewModel2, userId: String, realName: String) {
    owner.showLoading("正在编辑...")
    val res = withContext(Dispatchers.IO) { ChangeZoneNameAction(owner, userId, realName) } as BaseResponse<*>
    owner.hideLoading()
    // On success a new request runs FetchZoneLambda, with DivisionErrorHandler handling its
    // errors, after the success toast.
    if (res.success) { ToastUtils.showShort("编辑成功!"); owner.launchRequest(
        { DivisionErrorHandler(owner, 1).invoke(it) }) { FetchZoneLambda(owner).invoke() }
    }
    else ToastUtils.showShort("编辑失败:" + res.msg)
}
