package plugin;

import callback.MonitorCallbacks;

/**
 * Holds the factory the monitor creates its plugins with.
 */
public final class PluginManager {
    public static final PluginManager instance = new PluginManager();

    public MonitorCallbacks factory;
}
