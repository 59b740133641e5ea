package app.task

import app.network.UploadBody

class SubmitRequestLambda(
    private val viewModel: FormViewModel,
    private val request: UploadBody
) {
    /**
     * Runs in the caller's context, with no loading indicator or dispatcher switch.
     */
    suspend fun invoke() =
        viewModel.repository.uploadFile(request)
}
