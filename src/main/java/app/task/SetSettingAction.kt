/*
 * Sets the server's zone-open setting to the given value and, on success, writes the same value
 * into the locally stored system config, showing a loading message while the request runs.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.prefs.SettingsStore
import com.blankj.utilcode.util.ToastUtils

internal class SetSettingAction(private val presenter: ReportViewModel, private val zone: String) {
    suspend operator fun invoke() {
        presenter.showLoading("正在设置...")
        withContext(Dispatchers.IO) {
            val pair = mapOf("value" to zone)
            val r = presenter.repository.updateZoneOpen(pair)
            // Loading is hidden before the result is checked, so both branches close it.
            presenter.hideLoading()
            if (r.success) {
                val config = SettingsStore.getSysConfig()
                config.isOpenZone = zone
                SettingsStore.saveSysConfig(config)
                ToastUtils.showShort("设置成功!")
            } else {
                ToastUtils.showShort("设置失败:" + r.msg)
            }
        }
    }
}
