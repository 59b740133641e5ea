/*
 * Looks up a lost item by the owner's current keyword, returning the repository's result
 * unchanged.
 */
package app.task

class DeskQueryRunner(private val owner: ActionViewModel) {
    suspend fun run(): Any? {
        return owner.repository.completeLostItem(owner.keyword)
    }
}
