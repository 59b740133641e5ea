/*
 * Logs a download failure, clears the stored download call and posts a message on progressHolder's
 * thirdSignal.
 */
package app.task

import app.ui.AppLog

class DownloadErrorHandler(val task: AppUpdateViewModel) {

    fun onDownloadError(message: String?) {
        AppLog.log("下载失败:$message")
        task.downloadCall = null
        val signal = task.progressHolder
        // Closed-socket errors are reported as a cancellation.
        if (message == "Socket is closed" || message == "Socket closed") {
            signal.thirdSignal.postValue("更新已取消")
        } else {
            signal.thirdSignal.postValue(message)
        }
    }
}
