/*
 * Runs a BackgroundTask on the hotel view model through its request launcher; the failure callback
 * passes its argument to a ResultHandler created with 14.
 */
package app.main

import app.handler.ResultHandler
import app.task.BackgroundTask
import app.ui.launchRequest
import com.drataza.phone.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class LoadSettingsJob(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.hotelViewModel.value.launchRequest({ ResultHandler(14)(it) }) { BackgroundTask(activity.hotelViewModel.value).execute() }
    }
}
