/*
 * Asks the home view model to start its download when this coroutine body runs.
 */
package app.main

import com.drataza.phone.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class RefreshMainSuspend(
	private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.homeViewModel.startDownload()
	}
}
