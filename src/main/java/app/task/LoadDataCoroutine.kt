/*
 * Wraps the repository's getDishList() call in a suspend run that returns the result as Any?.
 */
package app.task

class LoadDataCoroutine(
    private val owner: SelectionViewModel
) {
    suspend fun run():Any? = owner.repository.getDishList()
}
