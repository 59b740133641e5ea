package app.download

/**
 * A network state that NetworkMonitor reports: IdleState.instance (internet available) or
 * PairState.second (lost).
 */
abstract class NetworkState
