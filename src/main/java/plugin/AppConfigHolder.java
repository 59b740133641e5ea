package plugin;

/**
 * Holds the app key the monitor was started with.
 */
public final class AppConfigHolder {
    public final String appKey;

    public AppConfigHolder(String appKey) {
        this.appKey = appKey;
    }
}
