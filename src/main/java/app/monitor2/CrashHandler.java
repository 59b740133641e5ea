package app.monitor2;

import android.content.Context;

import app.jalmeria.BuglyUtils;

/**
 * The crash monitor's Java crash handler: started and stopped with the crash switch; a caught
 * exception is logged, its report stays on the device.
 */
public final class CrashHandler {
    public final Context context;
    public final HastenMealRefresh refresh;
    public final DataManager dataManager;
    public final AppBuildInfo appInfo;
    public boolean enabled;

    public CrashHandler(Context context, HastenMealRefresh refresh, DataManager dataManager, AppBuildInfo appInfo) {
        this.context = context;
        this.refresh = refresh;
        this.dataManager = dataManager;
        this.appInfo = appInfo;
    }

    public synchronized void start() {
        enabled = true;
    }

    public synchronized void stop() {
        enabled = false;
    }

    public void handleCaughtException(Thread thread, Throwable throwable, String message) {
        BuglyUtils.logError("[crash] caught exception on %s: %s", thread == null ? "" : thread.getName(), message);
        BuglyUtils.logErrorThrowable(throwable);
    }
}
