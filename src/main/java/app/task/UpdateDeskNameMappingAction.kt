package app.task

import com.blankj.utilcode.util.ToastUtils
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新桌名映射的Use Case
 */
class UpdateDeskNameMappingAction(
    private val owner: CashNameOwner,
    private val deskNo: String,
    private val zoneCode: String,
    private val deskName: String
) {
    suspend fun execute() {
        owner.showLoading("正在更新...")
        
        // The query runs on the IO dispatcher; execute resumes on the caller's context before
        // touching loading state and toasts.
        val cupboardRet = withContext(Dispatchers.IO) {
            QueryCashCoroutine(owner, deskNo, zoneCode, deskName).run()
        }
        
        // Loading is hidden on success and failure alike, before either toast.
        owner.hideLoading()
        
        // The table list is reloaded only on success; a failure just shows the message.
        if (cupboardRet.success) {
            ToastUtils.showShort("更新桌名映射成功")
            v_2.A(
                owner,
                MapErrorHandler(owner, 0),
                LoadTableList(owner)
            )
        } else {
            ToastUtils.showShort("更新桌名映射失败:" + cupboardRet.msg)
        }
    }
}
