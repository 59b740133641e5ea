/*
 * Holds the process's crash-monitoring object, which at construction wires an app-level context, a
 * DataManager, a Java CrashHandler, the shared native crash handler and a shared AnrMonitor
 * together. The DataManager is built first because both CrashHandler and AnrMonitor take it, and
 * the native handler is also stored on AppBuildInfo. The static fields are process-wide settings
 * plus the single instance, which NativeCrashSetup creates while holding the CrashMonitor class
 * lock; getInstance, being static synchronized, reads it under that same lock. postDelayedUpload
 * hands a non-empty record list to the TaskScheduler.
 */
package app.monitor2;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.util.ArrayList;

import app.jalmeria.BuglyUtils;

/**
 * handle the crash report
 */
public final class CrashMonitor {
    /**
     * Shared through AnrMonitor.instance: the first CrashMonitor constructed creates it, and later
     * ones reuse it.
     */
    public final AnrMonitor anrMonitor;

    /**
     * Set to 31 here and set to 31 again by NativeCrashSetup.setup when OrderOwner.instance
     * exists.
     */
    public int flags;

    /**
     * Written by NativeCrashSetup.setup inside a block synchronized on CrashMonitor.class; read
     * through getInstance.
     */
    public static CrashMonitor instance;
    public static boolean started = false;
    public static int retryCount = 2; // 2
    public static int maxLogSize = 0xf000; // 61440
    public static int maxSummarySize = 0x5000; // 20480
    public static long recordExpiry = 604800000L; // 7 days
    public static int timeoutMillis = 5000; // 5s
    public static boolean enabled = true;
    public static long reportInterval = 2L;
    public static int moduleId;
    public static int startState;
    public static int maxUploadCount;
    public static int maxStoredRecords;
    public static int maxUploadSize;

    public final Context context;
    public final CrashHandler reporter;
    public final CrashState state;
    public final NativeCrashHandler nativeHandler;
    public final DataManager dataManager;

    public CrashMonitor(Context context, TaskScheduler scheduler, boolean nativeDebug, ConfigProvider config) {
        this.flags = 31;
        this.state = new CrashState(0);
        moduleId = 1003;
        // Every collaborator built below receives this app context, not the caller's context.
        this.context = AppContextHelper.getAppContext(context);

        HastenMealRefresh refresh = HastenMealRefresh.getInstance();
        SessionCardContent fetcher = SessionCardContent.getInstance();
        // Bootstrap.init runs after the two singletons are fetched and before the DataManager is
        // built from them.
        Bootstrap.init();

        this.dataManager = new DataManager(this.context, fetcher, refresh, config);
        AppBuildInfo appInfo = AppBuildInfo.getInstance(this.context);

        this.reporter = new CrashHandler(this.context, refresh, this.dataManager, appInfo);
        // The served crashreport builds its native handler from its own internal types; the one it
        // already made, if any, is used.
        this.nativeHandler = NativeCrashHandler.getInstance();
        appInfo.nativeHandler = this.nativeHandler;

        // Only the first construction creates the ANR monitor, so a later CrashMonitor shares it
        // along with the DataManager the first one passed in.
        if (AnrMonitor.instance == null) {
            AnrMonitor.instance = new AnrMonitor(this.context, appInfo, scheduler, this.dataManager);
        }
        this.anrMonitor = AnrMonitor.instance;
    }

    public synchronized static CrashMonitor getInstance() {
        return instance;
    }

    public final void postDelayedUpload(ArrayList records, long delay) {
        // An empty list posts nothing; otherwise an UploadTask holding this monitor and the same
        // list runs after the delay.
        if (!records.isEmpty()) {
            BuglyUtils.logDebug("do post a delay upload task to upload crash, delay time: " + delay);
            TaskScheduler.getInstance().postDelayed(delay, new UploadTask(this, records));
        }
    }
}
