package app.monitor2;

import android.content.Context;

/**
 * The crash reporter's ANR monitor; CrashMonitor creates one and shares it.
 */
public final class AnrMonitor {
    public static AnrMonitor instance;

    public final Context context;
    public final AppBuildInfo appInfo;
    public final TaskScheduler scheduler;
    public final DataManager dataManager;

    public AnrMonitor(Context context, AppBuildInfo appInfo, TaskScheduler scheduler, DataManager dataManager) {
        this.context = context;
        this.appInfo = appInfo;
        this.scheduler = scheduler;
        this.dataManager = dataManager;
    }
}
