/*
 * Fetches the latest version info on the IO dispatcher and tells the callback whether the remote
 * version is newer than the installed one.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.AppLog

suspend fun AppUpdateViewModel.checkLatestVersion(onUpdateAvailable: (Boolean) -> Unit) {
    val response = withContext(Dispatchers.IO) {
        LoadCoroutine2(this@checkLatestVersion)()
    }

    if (response.success) {
        // A missing version or payload falls back to an empty string before it is compared.
        val remoteVersion = response.data?.apkVersion ?: ""
        val updateAvailable = isVersionNewer(remoteVersion)
        onUpdateAvailable(updateAvailable)
    } else {
        // The failure is logged and the callback still gets false, so the caller hears back on
        // both paths.
        AppLog.log("检查版本API请求失败: ${response.msg}")
        onUpdateAvailable(false)
    }
}
