package app.task

class DeskQueryRunner(private val owner: SearchViewModel2) {
    suspend fun run(): Any? {
        // The keyword is read at call time; the result is returned untyped.
        return owner.searchHandoverRepository.completeLostItem(owner.keyword)
    }
}
