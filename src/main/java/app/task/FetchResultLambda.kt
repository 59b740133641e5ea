/*
 * Requests the zone list from the repository and returns the response unchanged, on the caller's
 * dispatcher.
 */
package app.task

class FetchResultLambda(private val viewModel: ListViewModel2) {
    suspend fun invoke() =
        viewModel.repository.getZoneList()
}
