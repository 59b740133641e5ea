/*
 * Uploads one multipart part through the view model's repository and returns its response.
 */
package app.task

import okhttp3.MultipartBody

class SubmitRequestLambda(
    private val viewModel: FormViewModel,
    private val request: MultipartBody.Part
) {
    suspend fun invoke() =
        viewModel.repository.uploadFile(request)
}
