package app.callbacks

/**
 * What a health check found: no client, a client whose state disagrees with the connected flag,
 * a connection without activity for too long, or a healthy connection.
 */
enum class HealthState {
    MISSING_CLIENT,
    MISMATCH,
    INACTIVE,
    HEALTHY,
}
