/*
 * Sends a desk name mapping update with a loading indicator, then shows a toast with the outcome
 * and reloads the table list on success.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import app.ui.launchRequest
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新桌名映射的Use Case
 */
class UpdateDeskNameMappingAction(
    private val owner: SharedItemsViewModel,
    private val deskNo: String,
    private val zoneCode: String,
    private val deskName: String
) {
    suspend fun execute() {
        owner.showLoading("正在更新...")
        
        // The request runs on the IO dispatcher, so the loading indicator stays up until it
        // returns.
        val cupboardRet = withContext(Dispatchers.IO) {
            QueryCashCoroutine(owner, deskNo, zoneCode, deskName)() as BaseResponse<*>
        }
        
        owner.hideLoading()
        
        if (cupboardRet.success) {
            ToastUtils.showShort("更新桌名映射成功")
            // The reload is a separate request, whose failures go to MapErrorHandler rather than
            // this method.
            owner.launchRequest({ MapErrorHandler(owner, 0).invoke(it) }) { owner.loadTableList() }
        } else {
            // The server's msg is appended to the failure toast as it stands.
            ToastUtils.showShort("更新桌名映射失败:" + cupboardRet.msg)
        }
    }
}
