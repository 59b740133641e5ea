package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundTask(val viewModel: SettingViewModel) {
    suspend fun execute() {
        // Runs HotelListLoader on the io dispatcher. execute returns only after it finishes.
        withContext(Dispatchers.IO) {
            HotelListLoader(viewModel, this).load()
        }
    }
}
