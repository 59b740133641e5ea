package login

import app.task.FetchOverTimeCoroutine
import app.ui.launchRequest
import com.drataza.phone.ui.ReportDishTableOverTimeActivity

/**
 * The overtime-table report's launch action: loads the tables of the report type, or of the
 * custom range when both dates are given, into the screen's view model.
 */
class SubmitClickHandler(
    val kind: Int,
    private val activity: ReportDishTableOverTimeActivity,
    private val type: String,
    private val startDate: String,
    private val endDate: String
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModelLazy.value
        // A failure ends the loading state; the list keeps what it showed.
        viewModel.launchRequest({ viewModel.hideLoading() }) {
            FetchOverTimeCoroutine(viewModel, type, startDate, endDate)()
        }
    }
}
