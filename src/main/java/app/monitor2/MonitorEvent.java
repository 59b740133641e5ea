package app.monitor2;

/**
 * Empty marker interface that declares no methods.
 */
public interface MonitorEvent {
}
