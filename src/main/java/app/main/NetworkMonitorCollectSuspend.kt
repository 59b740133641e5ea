package app.main

import com.drataza.phone.MyApp
import app.jalmeria.g0_2

internal class NetworkMonitorCollectSuspend(
	private val app: MyApp,
) : suspend (g0_2) -> Unit {
	override suspend fun invoke(scope: g0_2) {
		// Suspends while collecting; kind 0 checks MQTT health on each IdleState.
		app.networkMonitor.stateFlow.collect(ScopedFlowCollector(app, 0))
	}
}
