/*
 * Runs a system-config request as a suspend function taking a coroutine scope. It shows a progress
 * message built from the action name and runs the request on the IO dispatcher. On success it
 * reads the stored config, passes it to the caller, saves it back and toasts success; on failure
 * it toasts the server message.
 */
package app.task

import app.prefs.SettingsStore
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.SysConfigResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncSysConfigAction(
    private val loading: BaseViewModel,
    private val actionName: String,
    private val onSuccess: (SysConfigResp) -> Unit,
    private val onRequest: suspend () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.setMessage("正在" + actionName + "...")
        try {
            val response = withContext(Dispatchers.IO) { InvokeBlockSuspend(onRequest)() } as BaseResponse<*>
            if (response.success) {
                val cfg = SettingsStore.getSysConfig()
                // onSuccess runs after the read and before the save, so what it sets on cfg is
                // what gets stored.
                onSuccess(cfg)
                SettingsStore.saveSysConfig(cfg)
                ToastUtils.showShort(actionName + "成功!")
            } else {
                ToastUtils.showShort(actionName + "失败:" + response.msg)
            }
        } finally {
            // Running in finally clears the message even when the request throws or the cast
            // fails.
            loading.clearMessage()
        }
    }
}
