/*
 * Submits a patrol form: builds a PatrolReq from the holder's state, sends it on the IO
 * dispatcher, then signals eventChannel on success or toasts the error.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.req.PatrolReq
import com.drataza.phone.network.resp.BaseResponse

class SubmitPatrolCoroutine(
    private val owner: PatrolStateHolder
) {
    suspend fun run() {
        owner.showLoading()

        val req =
            PatrolReq().apply {
                // Each state value is cast to String, so null throws; codeState fills
                // problemsDescription and titleState fills reason.
                tableName = owner.nameState.value as String
                problemsDescription = owner.codeState.value as String
                reason = owner.titleState.value as String
                patrolType = owner.label
                // Blank entries are dropped but kept entries are sent untrimmed, e.g. [" a.jpg", "
                // "] becomes [" a.jpg"].
                fileList = (owner.itemsState.value as List<String>).filter { it.trim().isNotEmpty() }
            }

        val resp = withContext(Dispatchers.IO) { PatrolSubmitAction(owner, req)() } as BaseResponse<*>
        owner.hideLoading()

        if (resp.success) {
            ToastUtils.showShort("提交成功")
            owner.eventChannel.tryEmit(Unit)
        } else {
            ToastUtils.showShort("提交失败:" + resp.msg)
        }
    }
}
