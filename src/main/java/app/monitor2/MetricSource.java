package app.monitor2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates plugin and reporter settings by name; also holds the monitor's base values (keyed by
 * number) and the list of enabled plugins.
 */
public interface MetricSource {
    Map<Integer, Object> values = Collections.synchronizedMap(new HashMap<>());
    List<String> enabledPlugins = Collections.synchronizedList(new ArrayList<>());

    Metric createPlugin(String metricName);

    ConfigBase createReporter(String poolType);

    static void setValue(int key, Object value) {
        values.put(key, value);
    }

    static void setString(int key, String value) {
        values.put(key, value);
    }

    static void setEnabledPlugins(List<String> plugins) {
        synchronized (enabledPlugins) {
            enabledPlugins.clear();
            enabledPlugins.addAll(plugins);
        }
    }
}
