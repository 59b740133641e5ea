/*
 * Uploads the given paths one at a time as multipart "file" parts, with each request run on the IO
 * dispatcher. The first URL from each successful response is collected. After all uploads succeed,
 * the collected URLs are appended to listState in one step. On the first failure it hides loading,
 * toasts the message and returns, so URLs gathered earlier are dropped and listState stays
 * unchanged.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.UploadResp
import okhttp3.MultipartBody
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/** 逐个把文件使用分段表单上传，成功后把返回的地址收集到列表 */
suspend fun EventStateHolder.uploadFiles(paths: List<String>) {
    setMessage("正在上传...")
    val resultList = mutableListOf<String>()
    for (path in paths) {
        val file = File(path)
        //封装成请求体
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        //封装成表单格式
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // The uploads run sequentially: each request finishes before the next file is read.
        val resp = withContext(Dispatchers.IO) { RequestCoroutine(this@uploadFiles, part).run() } as BaseResponse<List<UploadResp>>
        if (resp.success) {
            // Only the first entry's URL is kept. Null data, an empty list or a null URL adds
            // nothing.
            resp.data?.firstOrNull()?.url?.let { resultList.add(it) }
        } else {
            hideLoading()
            ToastUtils.showShort("上传失败:" + resp.msg, *emptyArray<Any>())
            return
        }
    }
    hideLoading()
    // The URLs are appended to the existing list, which is cast to List<String>.
    listState.value = (listState.value as List<String>) + resultList
}
