/*
 * Checks whether a newer app version exists. It shows a loading message and fetches the latest
 * version on the IO dispatcher. On success it stores the download path and posts the version
 * state; on failure it logs and toasts the server message.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import app.ui.AppLog
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.withContext

suspend fun checkUpdateTask(viewModel: AppUpdateViewModel) {
    viewModel.showLoading("正在检查更新...")
    val response = withContext(Dispatchers.IO) {
        viewModel.repository.getLastAppVersion()
    }
    viewModel.hideLoading()
    response.toString()
    if (response.success) {
        // A missing version becomes an empty string before isVersionNewer compares it.
        val version = response.data?.apkVersion ?: ""
        val hasNewVersion = viewModel.isVersionNewer(version)
        val downloadUrl = response.data?.apkPath
        // Falls back to an empty string when apkPath is null.
        viewModel.downloadUrl = response.data?.apkPath ?: ""
        viewModel.uiState.postValue(VersionState(hasNewVersion, response.data))
        if (!hasNewVersion) {
            ToastUtils.showShort("当前已是最新版本!")
        }
    } else {
        val message = "获取版本信息失败:${response.msg}"
        AppLog.log("获取版本信息API请求失败: ${response.msg}")
        ToastUtils.showShort(message)
    }
}
