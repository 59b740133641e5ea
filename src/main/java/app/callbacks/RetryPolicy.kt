package app.callbacks

/**
 * Counts the reconnect attempts since the last successful connect.
 */
class RetryPolicy {
    @Volatile
    var attempts: Int = 0
}
