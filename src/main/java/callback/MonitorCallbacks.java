package callback;

/**
 * One of the monitor's callbacks, selected by kind (7: the ROM name provider, 11: the plugin
 * factory).
 */
public final class MonitorCallbacks {
    public final int kind;

    public MonitorCallbacks(int kind) {
        this.kind = kind;
    }
}
