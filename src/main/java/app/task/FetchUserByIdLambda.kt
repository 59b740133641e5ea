/*
 * Asks the repository to reset a password, sending userId as a Long, so non-numeric ids throw
 * NumberFormatException.
 */
package app.task

class FetchUserByIdLambda(
    private val viewModel: SingleListViewModel,
    private val userId: String
) {
    suspend fun invoke() = viewModel.repository.resetUserPassword(
        mapOf("userId" to userId.toLong())
    )
}
