/*
 * Calls the repository's deleteTable with the stored id and returns its result.
 */
package app.task

class RemoteActionFetch(private val owner: DeskViewModel, private val requestId: String) {
    suspend operator fun invoke() = owner.repository.deleteTable(requestId)
}
