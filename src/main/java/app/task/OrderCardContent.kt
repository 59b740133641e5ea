/*
 * Returns the repository's getMyHastenMealList result as Any? without inspecting it.
 */
package app.task

class OrderCardContent(private val vm: SelectionViewModel) {
    suspend operator fun invoke(): Any? {
        return vm.repository.getMyHastenMealList()
    }
}
