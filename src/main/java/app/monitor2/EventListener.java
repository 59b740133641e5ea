/*
 * Contract for receiving monitor events, delivered one MonitorEvent per call.
 */
package app.monitor2;

public interface EventListener {
    void onEvent(MonitorEvent event);
}
