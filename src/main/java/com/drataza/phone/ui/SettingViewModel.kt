/*
 * Backs the settings screen: it fetches the latest phone app version from the API, compares dotted
 * version numbers, downloads the installer, hands it to the package installer, and logs the user
 * out. updateVersion stores the download address and posts a VersionState. download then uses that
 * address, or one given through setDownloadUrl, and records the file path from its progress
 * callbacks. install reads that path, so the three must run in that order. Download results reach
 * the screen through the UIEvent LiveData fields, and the running OkHttp Call is kept so
 * cancelDownload can stop it.
 */
package com.drataza.phone.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.Downloader
import com.drataza.phone.network.NetworkManager
import app.ui.launchRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import timber.log.Timber

class SettingViewModel : RootViewModel() {

    /**
     * The download callbacks post to these: progress as a percent, success as an empty string, and
     * failure as the message or a cancellation text.
     */
    class UIEvent {
        val showUpdateProgressEvent: MutableLiveData<Int> = MutableLiveData()
        val updateSuccess: MutableLiveData<String> = MutableLiveData()
        val updateError: MutableLiveData<String> = MutableLiveData()
    }

    /**
     * Starts as "no new version, no data" until updateVersion posts a real state.
     */
    val versionState: MutableLiveData<VersionState> = MutableLiveData(VersionState(false, null))

    var uiEvent: UIEvent = UIEvent()
    /**
     * Set by download and set back to null on success, failure or cancel, so a non-null value
     * means a transfer was started and has not yet reported an end.
     */
    var download: Call? = null
    private var appDownloadUrl: String = "" // 保存下载地址
    /**
     * Filled only from onDownloading, so it stays empty if no progress callback arrives, and
     * install then refuses to run.
     */
    var localDownloadFilePath: String = "" // 下载后的文件路径


    // 检查版本更新情况
    fun checkVersion(result: (Boolean) -> Unit) {
        // The first lambda gets the thrown error, logs it and answers false, the same as a
        // response whose success flag is false.
        launchRequest({
            Timber.e(it, "检查版本失败")
            result(false)
        }) {
            // The request runs on the IO dispatcher. The comparison and the callback run back on
            // the launching context.
            val response = withContext(Dispatchers.IO) {
                NetworkManager.getApiService().getPhoneLastVersion()
            }
            if (response.success) {
                // A missing version becomes an empty string, which isNewVersionAvailable treats as
                // no update.
                val serverVersion = response.data?.apkVersion ?: ""
                val currentVersion = AppUtils.getAppVersionName()
                val hasNewVersion = isNewVersionAvailable(currentVersion, serverVersion)
                Timber.d("检查版本 - 当前版本: $currentVersion, 服务器版本: $serverVersion, 需要更新: $hasNewVersion")
                result(hasNewVersion)
            } else {
                Timber.e("检查版本API请求失败: ${response.msg}")
                result(false)
            }
        }
    }

    // 更新软件
    fun updateVersion() {
        launchRequest({
            hideLoading()
            Timber.e(it, "获取版本信息失败")
            ToastUtils.showShort("获取版本信息失败:${it.message}")
        }) {
            // The loading dialog is hidden both after the call and in the error lambda, so a
            // failed request does not leave it on screen.
            showLoading("正在检查更新...")
            val response = withContext(Dispatchers.IO) {
                NetworkManager.getApiService().getPhoneLastVersion()
            }
            hideLoading()
            Timber.d("更新版本API响应: $response")
            if (response.success) {
                // 获取当前版本和服务器版本进行比较
                val serverVersion = response.data?.apkVersion ?: ""
                val currentVersion = AppUtils.getAppVersionName()
                val hasNewVersion = isNewVersionAvailable(currentVersion, serverVersion)

                Timber.d("更新版本 - 当前版本: $currentVersion, 服务器版本: $serverVersion, 需要更新: $hasNewVersion")
                Timber.d("下载地址: ${response.data?.apkPath}")

                // Saved even when no newer version exists. It is empty when the response has no
                // path, and download then stops with a toast.
                appDownloadUrl = response.data?.apkPath ?: "" // 保存下载地址

                // 更新版本状态
                val state = VersionState(hasNewVersion, response.data)
                // The state carries the whole response data, so observers can show details of the
                // new version.
                versionState.postValue(state)
                Timber.d("版本状态已更新: hasNewVersion=$hasNewVersion")

                if (!hasNewVersion) {
                    // 只有在不需要更新时才显示当前已是最新版本
                    ToastUtils.showShort("当前已是最新版本!")
                } else {
                    Timber.d("发现新版本，需要更新")
                }
            } else {
                Timber.e("获取版本信息API请求失败: ${response.msg}")
                ToastUtils.showShort("获取版本信息失败:${response.msg}")
            }
        }
    }

    // 比较版本号，判断是否有新版本可用
    private fun isNewVersionAvailable(currentVersion: String, serverVersion: String): Boolean {
        // 如果版本号为空，认为没有新版本
        if (currentVersion.isEmpty() || serverVersion.isEmpty()) {
            Timber.d("版本号为空，无法比较")
            return false
        }

        try {
            // toInt throws on parts such as "2-beta" or an empty part from "1..2", which sends
            // control to the catch block.
            val currentVersionParts = currentVersion.split(".").map { it.toInt() }
            val serverVersionParts = serverVersion.split(".").map { it.toInt() }

            Timber.d("版本比较 - 当前版本部分: $currentVersionParts, 服务器版本部分: $serverVersionParts")

            // 逐级比较版本号
            for (i in 0 until minOf(currentVersionParts.size, serverVersionParts.size)) {
                if (serverVersionParts[i] > currentVersionParts[i]) {
                    Timber.d("服务器版本部分 ${serverVersionParts[i]} > 当前版本部分 ${currentVersionParts[i]}，需要更新")
                    return true
                } else if (serverVersionParts[i] < currentVersionParts[i]) {
                    Timber.d("服务器版本部分 ${serverVersionParts[i]} < 当前版本部分 ${currentVersionParts[i]}，不需要更新")
                    return false
                }
            }

            // 如果前面都相同，则比较版本号长度
            val result = serverVersionParts.size > currentVersionParts.size
            Timber.d("版本号长度比较 - 服务器版本长度: ${serverVersionParts.size}, 当前版本长度: ${currentVersionParts.size}, 结果: $result")
            return result
        } catch (e: Exception) {
            Timber.e(e, "版本号比较异常")
            // 如果解析失败，直接比较字符串
            val result = serverVersion != currentVersion
            Timber.d("版本号解析失败，直接比较字符串: $result")
            return result
        }
    }

    // 设置下载地址
    fun setDownloadUrl(url: String) {
        // An empty url is ignored, so the address saved by updateVersion is kept.
        if (url.isNotEmpty()) {
            Timber.d("设置下载URL: $url")
            appDownloadUrl = url
        }
    }

    // 获取文件根目录
    private fun getFileRoot(context: Context): String {
        // Falls back to internal storage when external storage is not mounted or the app's
        // external files directory is unavailable.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val externalFilesDir = context.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                return externalFilesDir.absolutePath
            }
        }
        return context.filesDir.absolutePath
    }

    // 终止版本更新
    fun cancelDownload() {
        // onDownloadFailed turns the socket-closed messages into the cancelled text shown to the
        // user.
        download?.cancel()
        download = null
    }

    // 下载文件
    fun download(context: Context) {
        if (TextUtils.isEmpty(appDownloadUrl)) {
            ToastUtils.showShort("下载地址为空!")
            return
        }

        // The folder comes from the top activity rather than the context passed in, and resolves
        // to <external files dir>/1/download.
        val fileRootPath = ActivityUtils.getTopActivity().getExternalFilesDir(null).toString()
        val apkFolderPath = File(fileRootPath, File.separator + "1" + "/" + "download")
        val downloadFileDir = Downloader.createDownloadFileDir(apkFolderPath)

        Timber.e("开始下载")
        // The returned Call is kept so cancelDownload can stop the transfer. Callbacks use
        // postValue, which can be called from any thread.
        download = Downloader.download(appDownloadUrl, downloadFileDir, object : Downloader.OnDownloadListener {
            override fun onDownloadSuccess() {
                Timber.e("下载成功")
                download = null
                uiEvent.updateSuccess.postValue("")
            }

            override fun onDownloading(progress: Int, total: Long, curPos: Long, filePath: String) {
                Timber.d("下载中...进度：$progress%，已下载：$curPos 字节，总大小：$total 字节")

                // The path is overwritten on each progress tick, so after success it holds the
                // path from the last tick.
                localDownloadFilePath = filePath
                uiEvent.showUpdateProgressEvent.postValue(progress)
            }

            override fun onDownloadFailed(msg: String?) {
                Timber.e("下载失败:$msg")
                download = null
                // These exact strings are treated as a user cancel. Any other message, including
                // null, is passed through unchanged.
                if (msg == "Socket is closed" || msg == "Socket closed") {
                    uiEvent.updateError.postValue("更新已取消")
                } else {
                    uiEvent.updateError.postValue(msg)
                }
            }
        })
    }

    // 安装更新包
    fun install(context: Context) {
        // The path is known only once a progress callback has run during download.
        if (TextUtils.isEmpty(localDownloadFilePath)) {
            ToastUtils.showShort("文件地址为空")
            return
        }

        install(context, localDownloadFilePath)
    }

    // 打开更新文件开始安装
    private fun install(context: Context, path: String) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed when the context is not an activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容安装apk
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val apkUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                file
            )
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        // If no installer activity can be started, the exception is only printed, and the user
        // sees nothing.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 提交退出登录请求
    fun doExitLogin() {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("退出失败:${it.message}")
        }) {
            showLoading("正在退出...")
            // The whole block, including the toasts and activity navigation, runs on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                val param = mapOf("access_token" to Config.accessToken)
                val response = NetworkManager.getApiService().revokeToken(param)
                hideLoading()
                if (response.success) {
                    ToastUtils.showShort("退出成功!")
                    // 清除已有token
                    Config.accessToken = ""

                    Config.username = ""
                    Config.password = ""
                    // Login is started before all activities are finished, so the user lands on
                    // the login screen with no settings screen behind it.
                    ActivityUtils.startActivity(LoginActivity::class.java)
                    ActivityUtils.finishAllActivities()
                } else {
                    ToastUtils.showShort("退出失败:${response.msg}")
                }
            }
        }
    }

}
