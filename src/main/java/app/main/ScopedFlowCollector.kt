/*
 * Handles flow emissions with a reaction that depends on the kind. Case 0 handles network state,
 * case 1 forces a logout from a table status message, and the remaining kinds treat the emission
 * as Unit and either finish or reconnect a screen. Each case casts target to the type it expects,
 * so target and kind must be paired to match.
 */
package app.main

import androidx.compose.material.ripple.CodedRunnable
import app.download.IdleState
import app.download.NetworkState
import app.mqtt.SessionHandler
import app.mqtt.TableStatusMessage
import app.prefs.SettingsStore
import kotlinx.coroutines.flow.FlowCollector
import com.drataza.phone.MyApp
import com.drataza.phone.ui.ChasingDishesActivity
import com.drataza.phone.ui.LoginActivity
import com.drataza.phone.ui.LostItemAddActivity
import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity
import com.drataza.phone.ui.SelectTableActivity

// Flow collector shared by several screens; kind selects the reaction to each emission.
internal class ScopedFlowCollector(
	private val target: Any,
	private val kind: Int,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				val state = value as NetworkState
				// Only an idle network state triggers the MQTT health check; other states are
				// ignored.
				if (state is IdleState) {
					(target as MyApp).mqttManager.ensureHealthy(false)
				}
				return
			}
			1 -> {
				(target as SessionHandler).forceLogout(value as TableStatusMessage)
				return
			}
		}
		// Kinds other than 0 and 1 cast the value to Unit, so their flows must emit only Unit.
		runCase(value as Unit)
	}

	private suspend fun runCase(unit: Unit) {
		when (kind) {
			2 -> (target as ChasingDishesActivity).finish()
			3 -> {
				val activity = target as LoginActivity
				activity.mqttManager.connect(SettingsStore.getHotelCode(), SettingsStore.getUserId(), SettingsStore.getUsername())
				// Connects MQTT with the stored hotel code, user id and username, then posts a
				// follow-up task on the main handler 500 ms later.
				activity.mainHandler.postDelayed(CodedRunnable(activity, 9), 500L)
			}

			4 -> (target as LostItemAddActivity).finish()
			5 -> (target as SelectOpenTablePatrolAddActivity).finish()
			else -> (target as SelectTableActivity).finish()
		}
	}
}
