/*
 * Loads system configuration before the tables: a SafeApiCall wraps the query to the table
 * repository's dao, a success is saved to SettingsStore and decides how tables load, and an error
 * is logged while tables still load without zones.
 */
package app.task

import androidx.lifecycle.viewModelScope
import com.drataza.phone.network.resp.SysConfigResp
import kotlinx.coroutines.launch
import app.ui.AppLog
import app.prefs.SettingsStore
import app.download.ErrorResult
import app.download.SafeApiCall
import app.download.SuccessResult

class LoadSysConfigJob(private val owner: TableListViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * 加载系统配置
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * The scope passed to invoke goes unused; the zone load is launched in owner's viewModelScope
     * instead.
     */
    suspend fun run(){
        val configSource = owner.tableRepository.dao
        val result = SafeApiCall { configSource.findSysConfig() }.execute()
        if (result is SuccessResult<*>) {
            val config = result.data as SysConfigResp
            SettingsStore.saveSysConfig(config)
            // Only the exact value "开" loads the zones with the tables (launched, run returns
            // without waiting); otherwise the tables load alone.
            if (config.isOpenZone == "开") {
                owner.viewModelScope.launch { owner.loadData() }
            } else {
                owner.loadTables(false)
            }
        }
        // A result of neither kind saves nothing and loads no tables.
        if (result is ErrorResult) {
            AppLog.log("获取系统配置失败: ${result.message}，使用默认配置继续加载桌位")
            owner.loadTables(false)
        }
    }
}
