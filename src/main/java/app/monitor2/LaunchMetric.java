package app.monitor2;

/**
 * Settings of the launch_metric plugin.
 */
public final class LaunchMetric extends Metric {
    public LaunchMetric() {
        super("launch_metric", 20, 1.0f);
    }
}
