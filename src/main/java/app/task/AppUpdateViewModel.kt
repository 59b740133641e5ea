/*
 * Drives an app update in three parts: it compares a remote version string with the built-in
 * 2.0.0, downloads the package from downloadUrl with OkHttp, and opens the system installer on the
 * file at apkPath. startDownload enqueues the request and keeps the Call in downloadCall, so
 * onCleared can cancel a download still running. Download outcomes go to FileDownloadCallback and
 * DownloadErrorHandler. installApk only reads apkPath, so apkPath must name a finished file before
 * it is called.
 */
package app.task

import android.content.Intent
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import app.download.FileDownloadCallback
import app.download.HotelApiService
import core.HttpClientHolder
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import app.mqtt.MqttConnectionManager
import app.ui.AppLog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File

class AppUpdateViewModel(
    val repository: HotelApiService,
    val dataSource: MqttConnectionManager
) : BaseViewModel() {

    val uiState = MutableLiveData(VersionState(false, null))
    val progressHolder = SignalHolder()

    @JvmField
    var downloadCall: Call? = null

    @JvmField
    var downloadUrl: String = ""
    @JvmField
    var apkPath: String = ""

    fun isVersionNewer(str: String): Boolean = isVersionNewer(this, str)

    companion object {
        // Compares the given version against the built-in "2.0.0" part by part; true when it is newer.
        fun isVersionNewer(viewModel: AppUpdateViewModel, str: String): Boolean {
            return try {
                if (!str.isEmpty()) {
                    // Non-numeric parts count as 0, so "2.a.1" compares as [2, 0, 1].
                    val local = "2.0.0".trim().split(".").map { it.trim().toIntOrNull() ?: 0 }
                    val remote = str.trim().split(".").map { it.trim().toIntOrNull() ?: 0 }
                    val min = Math.min(local.size, remote.size)
                    for (i in 0 until min) {
                        if (remote[i] > local[i]) {
                            return true
                        }
                        if (remote[i] < local[i]) {
                            return false
                        }
                    }
                    return remote.size > local.size
                }
                // An empty string is never treated as newer.
                false
            } catch (e: Exception) {
                AppLog.error(e, "版本号比较异常")
                // If an error is thrown, any trimmed string other than 2.0.0 counts as newer.
                str.trim() != "2.0.0".trim()
            }
        }
    }

    fun startDownload() {
        if (TextUtils.isEmpty(this.downloadUrl)) {
            ToastUtils.showShort("下载地址为空!")
            return
        }

        // Files go to <external files dir>/1/download of whichever activity is currently on top.
        val downloadDir = File(ActivityUtils.getTopActivity().getExternalFilesDir(null).toString() + File.separator, "1/download")
        // mkdirs returns false when the folder already exists, and createNewFile then returns
        // false without changing anything.
        if (!downloadDir.mkdirs()) {
            downloadDir.createNewFile()
        }

        val apkUrl = this.downloadUrl
        val callback = DownloadErrorHandler(this)
        val requestBuilder = Request.Builder()
        requestBuilder.url(apkUrl)

        val request = requestBuilder.build()
        // Uses the shared client when one is held, otherwise a new default client.
        val httpClient = HttpClientHolder.okHttpClient ?: OkHttpClient()
        val downloadCall = httpClient.newCall(request)
        downloadCall.enqueue(FileDownloadCallback(callback, downloadDir, apkUrl))
        // Stored so that onCleared can cancel a download that is still in flight.
        this.downloadCall = downloadCall
    }

    fun installApk(activity: ComponentActivity) {
        if (TextUtils.isEmpty(this.apkPath)) {
            ToastUtils.showShort("文件地址为空")
            return
        }
        val file = File(this.apkPath)
        // Rejects a missing or zero-length file before the installer is asked to open it.
        if (!file.exists() || file.length() == 0L) {
            ToastUtils.showShort("安装文件无效，请重新下载")
            return
        }
        // The extension check ignores case, so "Update.APK" passes.
        if (!file.name.lowercase().endsWith(".apk")) {
            ToastUtils.showShort("文件格式不正确")
            return
        }

        val installFile = File(this.apkPath)
        val startup = Intent("android.intent.action.VIEW")
        startup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The read grant lets the installer open the content URI built below.
        startup.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The authority is packageName plus ".fileProvider". It must match a FileProvider
        // configured for the app, or getUriForFile throws outside the try block.
        val fileUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", installFile)
        startup.setDataAndType(fileUri, "application/vnd.android.package-archive")

        try {
            activity.startActivity(startup)
        } catch (e: Exception) {
            AppLog.error(e, "安装APK失败")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any running download when the view model is destroyed.
        downloadCall?.cancel()
        downloadCall = null
    }
}
