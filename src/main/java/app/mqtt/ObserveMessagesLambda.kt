/*
 * Collects the manager's event flow until cancelled. Each non-empty payload is parsed into a
 * status, and a code of 100 forces logout. Empty payloads and parses that return null are dropped.
 */
package app.mqtt

import app.util.ViewDescriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class ObserveMessagesLambda(private val session: SessionHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.mqtt.eventFlow
            .mapNotNull { message ->
                if (message.payload.isNotEmpty()) {
                    ViewDescriber.parseStatus(message.payload, session.gson)
                } else {
                    null
                }
            }
            .onEach { status ->
                if (status.code == 100) {
                    session.forceLogout(status)
                }
            }
            .collect {}
    }
}
