package app.monitor2;

/**
 * Callback interface for a monitor's start, its stop, and events identified by a hub id.
 */
public interface MonitorCallback {
    void onEvent(String hubId);
    void onStart();
    void onStop();
}
