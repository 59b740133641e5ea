/*
 * Launches a request on the view model with a FetchReportLambda for the keyword and a lambda that
 * forwards its argument to CallbackDispatcher3(viewModel, 1).
 */
package ui.data

import app.task.CallbackDispatcher3
import app.ui.launchRequest
import kotlinx.coroutines.CoroutineScope

class LoadHastenDishesLambda(
    private val viewModel: DayViewModel,
    private val keyword: String
) {
    suspend operator fun CoroutineScope.invoke() {

        viewModel.launchRequest(
            { CallbackDispatcher3(viewModel, 1).invoke(it) },
            FetchReportLambda(viewModel, keyword)
        )
    }
}
