package app.monitor2;

import android.content.Context;

/**
 * Stores and loads the crash records of the crash monitor.
 */
public final class DataManager {
    public final Context context;
    public final SessionCardContent fetcher;
    public final HastenMealRefresh refresh;
    public final ConfigProvider config;

    public DataManager(Context context, SessionCardContent fetcher, HastenMealRefresh refresh, ConfigProvider config) {
        this.context = context;
        this.fetcher = fetcher;
        this.refresh = refresh;
        this.config = config;
    }
}
