/*
 * Uploads one multipart file part via owner.repo.uploadFile and returns the response typed as
 * Any?.
 */
package app.task

import okhttp3.MultipartBody

class RequestCoroutine(
    private val owner: EventStateHolder,
    private val request: MultipartBody.Part
) {
    suspend fun run(): Any? {
        return owner.repo.uploadFile(request)
    }
}
