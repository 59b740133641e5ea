package app.task

import androidx.lifecycle.viewModelScope
import com.drataza.phone.network.resp.SysConfigResp
import config.SysConfigRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.AppLog
import app.prefs.SettingsStore
import app.download.ErrorResult
import app.download.ResultState
import app.download.SuccessResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads the system config, saves it, then picks the next step from the result.
 */
class LoadSysConfigJob(private val owner: AreaViewModel) {
    /**
     * 加载系统配置
     */
    suspend fun run(){
        val configSource = owner.configSource
        // Suspends until the request resumes the continuation; a non-ResultState result makes the
        // cast throw.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            com.google.crypto.tink.internal.v_2.H(SysConfigRequest(configSource, null), continuation)
        } as ResultState<*>
        if (result is SuccessResult<*>) {
            val config = result.data as SysConfigResp
            config.isOpenZone()
            SettingsStore.saveSysConfig(config)
            // Only the exact value "开" launches the open-zone job, and run returns without waiting
            // for it.
            if (config.isOpenZone() == "开") {
                @Suppress("UNCHECKED_CAST")
                owner.viewModelScope.launch(block = OpenZoneJob(owner, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        // On failure, table selection still runs, with false, so loading continues on defaults.
        if (result is ErrorResult) {
            AppLog.log("获取系统配置失败: ${result.msg}，使用默认配置继续加载桌位")
            owner.selectTableInternal(false)
        }
    }
}
