/*
 * Submits an edit through EditRequest on the IO dispatcher between showing and dismissing a
 * loading dialog, then toasts the outcome.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditItemCoroutine(private val owner: EditViewModel, private val id: String?, private val name: String, private val content: String, private val extra: String?) {
    suspend fun run(){
        owner.showLoadingDialog("正在编辑...")
        @Suppress("UNCHECKED_CAST")
        val v1 = withContext(Dispatchers.IO, EditRequest(owner, id, name, content, extra, null) as suspend CoroutineScope.() -> BaseResponse<*>)
        owner.dismissLoading()
        if (v1.success) {
            ToastUtils.showShort("编辑成功!")
            // Only after a successful edit are owner, an EditViewModelLambda built with 2 and an
            // EditViewModelCoroutine passed to A.
            com.google.crypto.tink.internal.v_2.A(owner, EditViewModelLambda(owner, 2), EditViewModelCoroutine(owner, null))
        } else {
            ToastUtils.showShort("编辑失败:" + v1.msg)
        }
    }
}
