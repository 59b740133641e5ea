package app.mqtt

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

class AwaitReadyLambda(private val mqtt: MqttConnectionManager) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Suspends until connectionState emits true, then returns that match.
        return mqtt.connectionState.first(BooleanPassthroughLambda())
    }
}
