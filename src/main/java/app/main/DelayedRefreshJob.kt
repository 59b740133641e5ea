/*
 * Waits one second, then runs the update check through the home view model's request launcher,
 * which passes any error to an ErrorToastHandler2 built with that view model and 2.
 */
package app.main

import app.task.checkUpdateTask
import app.task.ErrorToastHandler2
import app.ui.launchRequest
import com.drataza.phone.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedRefreshJob(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
        activity.homeViewModel.launchRequest(ErrorToastHandler2(activity.homeViewModel, 2) as (Throwable) -> Unit) { checkUpdateTask(activity.homeViewModel) }
    }
}
