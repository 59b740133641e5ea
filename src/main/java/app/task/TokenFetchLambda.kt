/*
 * Calls the repository's finishSet with a one-entry map that stores the phone value under id.
 */
package app.task

import kotlinx.coroutines.CoroutineScope

class TokenFetchLambda(
    private val repository: DishOwner,
    private val phone: String
) {
    suspend operator fun invoke(scope: CoroutineScope) =
            repository.repository.finishSet(mapOf("id" to phone))
}
