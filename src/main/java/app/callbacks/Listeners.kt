package app.callbacks

/**
 * Listeners for the MQTT connection lifecycle and incoming messages.
 *
 * - onConnected: called when the connection is established
 * - onDisconnected: called when the connection drops
 * - onMessage: called for each received message
 */
data class Listeners(
    val onConnected: () -> Unit,
    val onDisconnected: (Throwable?) -> Unit,
    val onMessage: (String, String) -> Unit
)
