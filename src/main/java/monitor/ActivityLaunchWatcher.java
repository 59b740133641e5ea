package monitor;

import plugin.AppConfigHolder;

/**
 * Watches activity launches; holds the app key the monitor was started with.
 */
public final class ActivityLaunchWatcher {

    public static final class Watcher {
        public AppConfigHolder appKeyHolder;
    }

    private static final ActivityLaunchWatcher instance = new ActivityLaunchWatcher();

    public final Watcher watcher = new Watcher();

    public static ActivityLaunchWatcher get() {
        return instance;
    }
}
