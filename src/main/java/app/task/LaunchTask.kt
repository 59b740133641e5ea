package app.task

import com.drataza.phone.ui.HastenMealViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun launchTask(viewModel: HastenMealViewModel) {
    // Suspends until hastenMealList returns on the IO dispatcher.
    withContext(Dispatchers.IO) {
        viewModel.hastenMealList()
    }
}
