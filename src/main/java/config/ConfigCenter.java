package config;

import java.util.HashMap;

import app.monitor2.ConfigBase;
import app.monitor2.ExitDefaults;
import app.monitor2.MetricSource;

/**
 * Looks up a reporter's settings by name among the registered sources; each is made once.
 */
public final class ConfigCenter {
    public static final ConfigCenter instance = new ConfigCenter();

    private final HashMap<String, ConfigBase> configs = new HashMap<>();

    public synchronized ConfigBase getConfig(String name) {
        ConfigBase config = configs.get(name);
        if (config == null) {
            synchronized (ExitDefaults.defaults) {
                for (MetricSource source : ExitDefaults.defaults.sources) {
                    config = source.createReporter(name);
                    if (config != null) {
                        configs.put(name, config);
                        break;
                    }
                }
            }
        }
        return config;
    }
}
