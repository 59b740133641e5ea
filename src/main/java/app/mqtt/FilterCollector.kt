package app.mqtt

import app.callbacks.MqttMessage
import kotlinx.coroutines.flow.FlowCollector

// Passes a value downstream only if it matches the check selected by kind.
class FilterCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 2 cast to MqttMessage, so any other value type throws instead of being
            // filtered out.
            0, 2 -> if ((value as MqttMessage).payload.isNotEmpty()) downstream.emit(value)
            1 -> if ((value as TableStatusMessage).code == 100) downstream.emit(value)
            else -> if (value != null) downstream.emit(value)
        }
    }
}
