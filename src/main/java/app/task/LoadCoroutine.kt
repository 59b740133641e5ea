/*
 * Suspends on owner.repository.getTableList() and returns its result typed only as Any?.
 */
package app.task

class LoadCoroutine(
    private val owner: DeskViewModel
) {
    suspend fun run(): Any? {
        return owner.repository.getTableList()
    }
}
