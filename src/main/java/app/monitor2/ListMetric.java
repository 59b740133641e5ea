package app.monitor2;

/**
 * Settings of a list-type metric (list_metric, looper_metric).
 */
public final class ListMetric extends Metric {
    public ListMetric(String pluginName) {
        super(pluginName, 1000, 0.1f);
    }
}
