/*
 * Requests the hasten dishes for the owner's keyword as it stands when invoked.
 */
package app.task

internal class QueryByIdAction(private val owner: SelectionViewModel) {
    suspend operator fun invoke(): Any? = owner.repository.getHastenDishesByTable(owner.keyword)
}
