package app.task

import app.jalmeria.AppDispatchers
import app.monitor2.onIO

class BackgroundTask(val viewModel: SettingViewModel) {
    suspend fun execute() {
        // Runs loadHotelList on the io dispatcher. execute returns only after it finishes.
        AppDispatchers.io.onIO {
            viewModel.loadHotelList()
        }
    }
}
