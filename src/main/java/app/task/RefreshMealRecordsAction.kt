/*
 * Fetches the user list from the view model's repository and returns it directly.
 */
package app.task

class RefreshMealRecordsAction(private val viewModel: SingleListViewModel) {
    suspend operator fun invoke(): Any? {
        return viewModel.repository.getUserList()
    }
}
