/*
 * Calls the repository's deletePerson with the keyword and returns its result.
 */
package app.task

class FetchStringLoader(
    private val repository: SingleListViewModel,
    private val keyword: String) {

    suspend fun load() = repository.repository.deletePerson(keyword)
}
