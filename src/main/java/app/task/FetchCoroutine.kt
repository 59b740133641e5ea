/*
 * Returns the repository's home table list to the caller.
 */
package app.task

class FetchCoroutine(
    private val owner: SharedItemsViewModel
) {
    suspend operator fun invoke() = owner.repository.getHomeTableList()
}
