/*
 * Fetches the overtime list from the view model's repository using key and value.
 */
package ui.data

internal class FetchLambda(private val viewModel: ReportViewModel, private val key: String, private val value: String) {
    suspend operator fun invoke() =
        this.viewModel.repository.getOvertimeList(this.key, this.value)
}
