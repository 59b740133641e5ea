/*
 * Returns the repository's latest app version result to the caller.
 */
package app.task

class LoadCoroutine2(
    private val owner: AppUpdateViewModel
){
    suspend operator fun invoke() = owner.repository.getLastAppVersion()
}
