package app.monitor2;

/**
 * Settings of the "activity_leak" plugin.
 */
public final class ActivityLeakPlugin extends Metric {
    public ActivityLeakPlugin() {
        super("activity_leak", 10, 0.1f);
    }
}
