package app.anr;

/**
 * The common type of the monitors' listeners (ANR observers, FD-leak dump listeners, big-bitmap
 * report callbacks); each sub-interface adds its own callbacks, and a registry holds them all as
 * this type.
 */
public interface AnrStateListener {
}
