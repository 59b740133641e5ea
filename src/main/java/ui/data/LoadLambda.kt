/*
 * Fetches the overtime overview from the view model's repository using key and value.
 */
package ui.data

internal class LoadLambda(private val viewModel: ReportViewModel, private val key: String, private val value: String) {
    suspend operator fun invoke() =
        this.viewModel.repository.getOvertimeOverview(this.key, this.value)
}
