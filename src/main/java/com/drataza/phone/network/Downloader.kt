/*
 * Downloads a URL on OkHttp's background dispatcher and streams the response into a timestamped
 * file inside a caller-given directory. Progress, success and failure are reported through the
 * listener on that background thread, not on the caller's thread. download enqueues the call and
 * returns it at once, so the caller can cancel it. getNameFromUrl supplies the file name, and
 * createDownloadFileDir prepares a directory before a download.
 */
package com.drataza.phone.network

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object Downloader {
    /**
     * Bytes read per chunk, which is also the most data written between two progress callbacks.
     */
    private const val buffer: Int = 2048
    /**
     * One client serves every download, so they share its connection pool and dispatcher.
     */
    private val okHttpClient = OkHttpClient()

    fun download(url: String, parentFile: File, listener: OnDownloadListener): Call {
        val request = Request.Builder().url(url).build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onDownloadFailed("网络失败")
            }

            override fun onResponse(call: Call, response: Response) {
                val buff = ByteArray(buffer)
                var len: Int

                var inputStream: InputStream? = null
                var fos: FileOutputStream? = null

                try {
                    // The stream is taken before the status check, so an error response's body is
                    // still closed in finally after the early return.
                    inputStream = response.body!!.byteStream()
                    if (!response.isSuccessful) {
                        listener.onDownloadFailed("HTTP ${response.code}")
                        return
                    }
                    // The divisor for the percentage: with total 4096, sum 1024 gives (1024 / 4096
                    // × 100) = 25.
                    val total = response.body!!.contentLength()
                    // The name is computed once, so the timestamp stays fixed for the whole
                    // transfer.
                    val file = File(parentFile, getNameFromUrl(url))

                    fos = FileOutputStream(file)
                    var sum = 0L
                    // read returns -1 at end of stream, and only the len bytes actually read are
                    // written.
                    while ((inputStream.read(buff).also { len = it }) != -1) {
                        fos.write(buff, 0, len)
                        sum += len
                        // One callback per chunk, so a 1 MiB body produces about 512 calls.
                        listener.onDownloading(
                            (sum * 1.0f / total * 100).toInt(),
                            total,
                            sum,
                            file.absolutePath
                        )
                    }
                    fos.flush()
                    inputStream.close()
                    fos.close()
                    // Success is reported only after the data is flushed and both streams are
                    // closed without error.
                    listener.onDownloadSuccess()
                } catch (e: Exception) {
                    listener.onDownloadFailed(e.message)
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        listener.onDownloadFailed(e.message)
                    }
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                        listener.onDownloadFailed(e.message)
                    }
                }
            }
        })
        return call
    }

    private fun isExistDir(sdcard: File, saveDir: String): String {
        val file = File(sdcard, saveDir)

        // mkdirs returns false when the directory already exists or cannot be made, and only then
        // is createNewFile tried.
        if (!file.mkdirs()) {
            file.createNewFile()
        }

        return file.absolutePath
    }

    fun createDownloadFileDir(downloadFile: File): File {
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile()
        }
        return downloadFile
    }

    fun getNameFromUrl(url: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        val date = sdf.format(Date())
        val suffix = url.substring(url.lastIndexOf("/") + 1)
        return "$date-$suffix"
    }

    interface OnDownloadListener {
        fun onDownloading(progress: Int, total: Long, curPos: Long, filePath: String)

        fun onDownloadSuccess()

        fun onDownloadFailed(msg: String?)
    }
}
