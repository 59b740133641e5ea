/*
 * Serves metric and reporter objects by string key. Metric prototypes go into a table on the first
 * lookup with a non-empty key; each later lookup returns the result of copy() on the stored entry.
 * Reporters are not cached and are created anew on each call.
 */
package app.monitor2;

import android.text.TextUtils;

import java.util.HashMap;

public final class MetricRegistry implements MetricSource
{
    public final HashMap<String, Metric> metrics;

    public MetricRegistry()
    {
        super();
        metrics = new HashMap<>(12);
    }

    @Override
    public final Metric createPlugin(String key)
    {
        // A null or empty key returns before the table is filled, so such lookups never populate
        // it.
        if (TextUtils.isEmpty(key))
            return null;

        HashMap<String, Metric> metrics = this.metrics;
        // An empty table triggers the one-time fill; later calls skip it because the table then
        // holds 13 entries.
        if (metrics.size() == 0)
        {
            metrics.put("list_metric", new ListMetric("list_metric"));
            metrics.put("looper_metric", new ListMetric("looper_metric"));
            metrics.put("memory_quantile", new Metric("memory_quantile", 100, 0.001f));
            metrics.put("sub_memory_quantile", new Metric("sub_memory_quantile", 100, 0.001f));
            metrics.put("launch_metric", new LaunchMetric());
            metrics.put("db", new Metric("db", 10, 0.1f));
            metrics.put("io", new Metric("io", 10, 0.1f));
            metrics.put("battery", new Metric("battery", 10, 0.1f));
            metrics.put("device", new Metric("device", 1, 0.001f));
            metrics.put("traffic", new Metric("traffic", 1000, 0.5f, 0f, 100));
            metrics.put("battery_ele_metric", new Metric("battery_ele_metric", 1000, 0.5f, 0f, 100));
            metrics.put("battery_metric", new Metric("battery_metric", 1000, 0.5f, 0f, 1));
            metrics.put("page_launch", new Metric("page_launch", 1000, 0f, 0.5f, 1));
        }

        Metric metric = metrics.get(key);
        // An unknown key gives null.
        return metric != null ? metric.copy() : metric;
    }

    @Override
    public final ConfigBase createReporter(String key)
    {
        // Only these two keys are recognised; each call builds a new instance, and any other key,
        // null included, returns null.
        if ("atta".equals(key))
            return new AttaSampler();
        if ("safe_mode".equals(key))
            return new SafeModeSampler();
        return null;
    }
}
