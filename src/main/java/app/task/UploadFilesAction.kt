/*
 * Uploads each path in order as a multipart file part, one request at a time on the IO dispatcher,
 * collecting the first returned url of each. The first failure hides loading, toasts and aborts,
 * leaving itemsState untouched; only a full run appends the urls.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.UploadResp
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 业务动作：逐个上传文件，全部成功后把返回的地址追加到 itemsState
 * @param uploader 持有上传状态的 ViewModel
 */
suspend fun UploadFilesAction(uploader: FormViewModel, filePaths: List<String>) {
    // 显示上传中提示
    uploader.showLoading("正在上传...")

    val newUrls = mutableListOf<String>()

    for (path in filePaths) {
        val file = File(path)

        // 构造文件的 MultipartBody.Part
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // 调用仓库层
        val result: BaseResponse<List<UploadResp>> = withContext(Dispatchers.IO) {
            uploader.repository.uploadFile(body)
        }

        if (result.success) {
            // Success without data or url adds nothing, so newUrls may be shorter than filePaths.
            result.data?.firstOrNull()?.url?.let { newUrls.add(it) }
        } else {
            uploader.hideLoading()

            // 上传失败：提示错误信息并停止后续上传
            ToastUtils.showShort("上传失败:" + result.msg)
            return
        }
    }

    // 全部上传成功后追加新地址
    uploader.hideLoading()
    // Concatenation keeps earlier items first and adds new urls in upload order.
    uploader.itemsState.value = (uploader.itemsState.value as List<String>) + newUrls
}
