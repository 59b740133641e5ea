package app.mqtt

import app.monitor2.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

class AwaitReadyLambda(private val mqtt: MqttConnectionManager) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Suspends until statusFlow emits true, then returns that match.
        return CoroutineUtils.awaitFirstMatching(mqtt.statusFlow, BooleanPassthroughLambda())
    }
}
