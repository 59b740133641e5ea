package app.task

import com.blankj.utilcode.util.ToastUtils
import com.google.crypto.tink.internal.v_2
import app.monitor2.CoroutineUtils
import app.jalmeria.AppDispatchers

suspend fun UpdateUserProfileJob(owner: SingleListViewModel, userId: String, realName: String) {
    owner.showProgress("正在编辑...")
    // Both values go to the server as a map keyed userId and realName.
    val res = CoroutineUtils.withContext(AppDispatchers.background) { owner.repository.updatePerson(mapOf("userId" to userId, "realName" to realName)) }
    owner.hideProgress()
    // The follow-up call runs only on success; progress is already hidden for both outcomes.
    if (res.getSuccess()) { ToastUtils.showShort("编辑成功"); v_2.A(owner,
        StaffChangeHandler(owner, 1), StaffChangeLambda(owner, null)
    ) }
    else ToastUtils.showShort("编辑失败:" + res.getMsg())
}
