/*
 * Suspends on the source's deleteDish for the table number and returns its result.
 */
package app.task

class OrderQueryAction(private val owner: ListViewModel, private val tableNo: String) {
    suspend operator fun invoke() = owner.source.deleteDish(tableNo)
}
