/*
 * Passes every emission of the app cache manager's state flow to the shared collector's case 0,
 * which checks the network state.
 */
package app.main

import com.drataza.phone.MyApp
import kotlinx.coroutines.CoroutineScope

internal class NetworkMonitorCollectSuspend(
	private val app: MyApp,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		app.cacheManager.stateFlow.collect(ScopedFlowCollector(app, 0))
	}
}
