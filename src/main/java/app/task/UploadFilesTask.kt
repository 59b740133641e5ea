/*
 * Uploads image files one after another, each as a multipart form part named file, and collects
 * the first returned URL of each. The first failed response hides loading, shows a toast and
 * returns, so URLs from earlier uploads are dropped. When every upload succeeds, the URLs are
 * appended to itemsState.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun PatrolStateHolder.uploadFilesTask(imagePaths: List<String>) {
    showLoading("正在上传...")
    val uploaded = mutableListOf<String>()
    val p = imagePaths
    p.forEach { path ->
        val file = File(path)
        val media = "multipart/form-data".toMediaTypeOrNull()
        val body: RequestBody = file.asRequestBody(media)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val resp = withContext(Dispatchers.IO) {
            uploadFileCall(part)
        }

        if (!resp.success) {
            hideLoading()
            ToastUtils.showShort("上传失败:${resp.msg}")
            return
        } else {
            // A response with no data or no URL adds nothing, so fewer URLs than paths can be
            // appended.
            resp.data?.firstOrNull()?.url?.let { uploaded.add(it) }
        }
    }
    hideLoading()
    itemsState.value = (itemsState.value as List<String>) + uploaded
}
