/*
 * Returns the result of the view model repository's getLastAppVersion call.
 */
package app.task

class LoadCoroutine4(
    private val viewModel: AppUpdateViewModel
) {
    suspend fun load() = viewModel.repository.getLastAppVersion()
}
