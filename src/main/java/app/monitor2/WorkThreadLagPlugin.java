package app.monitor2;

/**
 * Settings of the "work_thread_lag" plugin.
 */
public final class WorkThreadLagPlugin extends Metric {
    public WorkThreadLagPlugin() {
        super("work_thread_lag", 10, 0.1f);
    }
}
