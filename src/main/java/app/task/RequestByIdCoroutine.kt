/*
 * Fetches the patrol detail for the given id through owner.repo and returns it as non-null Any.
 */
package app.task

class RequestByIdCoroutine(
    private val owner: SingleStateHolder,
    private val id: String
) {
    suspend fun run(): Any {
        return owner.repo.getPatrolDetail(id)
    }
}
