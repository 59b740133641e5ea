package ui.data

import app.task.CallbackDispatcher3
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the view model and keyword until invoked inside a coroutine scope.
 */
class LoadHastenDishesLambda(
    private val viewModel: DayViewModel,
    private val keyword: String
) {
    suspend operator fun CoroutineScope.invoke() {

        v_2.A(
            viewModel,
            CallbackDispatcher3(viewModel, 1),
            FetchReportLambda(viewModel, keyword)
        )
    }
}
