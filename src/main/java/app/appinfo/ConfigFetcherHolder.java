package app.appinfo;

/**
 * The shared ConfigFetcher.
 */
public final class ConfigFetcherHolder {
    public static final ConfigFetcher instance = new ConfigFetcher();
}
