package app.task

import com.blankj.utilcode.util.ToastUtils
import com.google.crypto.tink.internal.v_2
import app.monitor2.CoroutineUtils
import app.jalmeria.AppDispatchers

suspend fun SaveRecordEditJob(owner: ListViewModel2, userId: String, realName: String) {
    owner.showProgress("正在编辑...")
    val res = CoroutineUtils.withContext(AppDispatchers.background) { owner.changeZoneNameApi(userId, realName) }
    // Progress is hidden before branching, so both outcomes clear it.
    owner.hideProgress()
    // The follow-up call runs only after a successful edit.
    if (res.getSuccess()) { ToastUtils.showShort("编辑成功!"); v_2.A(owner,
        ZoneChangeHandler(owner, 1), ZoneChangeLambda(owner, null)
    ) }
    else ToastUtils.showShort("编辑失败:" + res.getMsg())
}
