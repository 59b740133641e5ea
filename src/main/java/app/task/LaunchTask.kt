package app.task

import app.jalmeria.AppDispatchers
import kotlinx.coroutines.withContext

private suspend fun launchTask(viewModel: HastenMealViewModel) {
    // Suspends until loadHastenMeals returns on the IO dispatcher.
    withContext(AppDispatchers.IO) {
        viewModel.loadHastenMeals()
    }
}
