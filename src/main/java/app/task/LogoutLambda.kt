/*
 * Revokes the stored access token on the server. If that succeeds, it stops the data source,
 * blanks the saved token, username and password, and opens the login screen. A failure only shows
 * the server message.
 */
package app.task

import app.prefs.SettingsStore
import app.prefs.SharedPrefs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * 退出登录
 */
class LogoutLambda(private val viewModel: AppUpdateViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 确保 SettingsStore 已初始化
        SettingsStore.mmkv
        // A missing preferences object or key gives an empty token, which is still sent.
        val token = SharedPrefs.preferences?.getString("ACCESS_TOKEN", "") ?: ""
        val map = mapOf("access_token" to token)
        val result = viewModel.repository.revokeToken(map)
        viewModel.hideLoading()
        if (result.success) {
            ToastUtils.showShort("退出成功!")
            viewModel.dataSource.stop()
            SettingsStore.saveAccessToken("")
            SettingsStore.setLoginUsername("")
            SettingsStore.saveLoginPassword("")
            ActivityUtils.startActivity(LoginActivity::class.java)
            ActivityUtils.finishAllActivities()
        } else {
            ToastUtils.showShort("退出失败:${result.msg}")
        }
    }
}
