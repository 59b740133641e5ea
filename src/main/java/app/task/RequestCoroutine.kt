package app.task

import app.upload.UploadRequest

class RequestCoroutine(
    private val owner: EventStateHolder,
    private val request: UploadRequest
) {
    /**
     * Returns the upload result untyped, so the caller decides how to read it.
     */
    suspend fun run(): Any? {
        return owner.repo.uploadFile(request)
    }
}
